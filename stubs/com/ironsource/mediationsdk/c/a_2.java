// Stand-in for an IronSource SDK internal (R8-renamed, not served): the timer task's callback.
package com.ironsource.mediationsdk.c;

public interface a_2 {
    void a();
}
