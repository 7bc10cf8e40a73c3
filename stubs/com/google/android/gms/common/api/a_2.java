// Stand-in for Play services' Api description; d_2 are its options, d_2.c_2 the no-options kind.
package com.google.android.gms.common.api;

public class a_2<O> {
    public interface d_2 {
        interface c_2 extends d_2 {
        }
    }
}
