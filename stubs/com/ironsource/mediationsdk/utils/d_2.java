// Stand-in for IronSource's internal duration timer (R8-renamed, not served): milliseconds since it started.
package com.ironsource.mediationsdk.utils;

public class d_2 {
    public final long start = System.currentTimeMillis();

    public static long a(d_2 timer) {
        return System.currentTimeMillis() - timer.start;
    }
}
