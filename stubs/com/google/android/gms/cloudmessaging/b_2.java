// Stand-in for Cloud Messaging's Rpc client (short name): a the pending requests by id.
package com.google.android.gms.cloudmessaging;

import java.util.HashMap;
import java.util.Map;

public class b_2 {
    public final Map<String, Object> a = new HashMap<>();
}
