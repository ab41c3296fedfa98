// Stand-in for IronSource's internal bidding line item (R8-renamed, not served): its instance name (c) and ad unit (d).
package com.ironsource.mediationsdk.bidding;

public class a_2 {
    public String c;
    public String d;
}
