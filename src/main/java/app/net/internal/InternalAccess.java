/*
 * Abstract hooks for addLine, newSocket and newCodec, reached through a single static field.
 */
package app.net.internal;

import dj.b0_2;
import dj.h_2;
import dj.q_2;

import gj.g_2;

import java.net.Socket;

/** Hooks into internal networking APIs, installed through {@link #instance}. */
public abstract class InternalAccess {
    /**
     * This field is static and never set here, so any caller that dereferences it needs a subclass
     * assigned first.
     */
    public static InternalAccess instance;

    public abstract void addLine(q_2.a_2 builder, String line, String value);

    public abstract Socket newSocket(h_2 connectionPool, dj.a_2 address, g_2 streamAllocation);

    public abstract gj.c_2 newCodec(h_2 connectionPool, dj.a_2 address, g_2 streamAllocation,
                                       b0_2 http2Connection);

}
