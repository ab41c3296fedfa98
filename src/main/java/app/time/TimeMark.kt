package app.time

/**
 * A time mark that can be compared with other time marks.
 */
public interface TimeMark : Timed, Comparable<TimeMark>
