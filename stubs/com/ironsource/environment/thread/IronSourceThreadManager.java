// Stand-in for IronSource's IronSourceThreadManager (IronSource SDK is not served): its instance only.
package com.ironsource.environment.thread;

public final class IronSourceThreadManager {
    public static final IronSourceThreadManager INSTANCE = new IronSourceThreadManager();
}
