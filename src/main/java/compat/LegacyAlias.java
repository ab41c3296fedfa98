package compat;

/** Deprecated subclass alias. */
@Deprecated
public class LegacyAlias extends g9.c_2 {}
