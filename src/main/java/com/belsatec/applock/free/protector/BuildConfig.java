package com.belsatec.applock.free.protector;

/** What Gradle would generate for this app; only the member the code reads. */
public final class BuildConfig {
    public static final String APPLICATION_ID = "com.belsatec.applock.free.protector";
}
