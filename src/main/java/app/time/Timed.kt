package app.time

/** Base type of [TimeMark]. */
public interface Timed
