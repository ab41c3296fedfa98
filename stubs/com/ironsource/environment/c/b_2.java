// Stand-in for an IronSource SDK internal (R8-renamed, not served): the device-data store the advertising id goes into.
package com.ironsource.environment.c;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public class b_2 {
    public final AtomicBoolean b = new AtomicBoolean();
    public final Map<String, Object> values = new ConcurrentHashMap<>();

    public void b(String key, Object value) {
        values.put(key, value);
    }
}
