package compat;

/** Deprecated subclass alias. */
@Deprecated
public class DeprecatedAlias extends h9.a_2 {}
