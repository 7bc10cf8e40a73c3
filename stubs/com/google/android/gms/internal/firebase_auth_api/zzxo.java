// Stand-in for Firebase Auth's string list field (u: the strings) in account requests.
package com.google.android.gms.internal.firebase_auth_api;

import java.util.ArrayList;
import java.util.List;

public class zzxo {
    public final List<String> u = new ArrayList<>();
}
