// Stand-in for Firebase Auth's link-provider step: u the provider, v the callback, w the client.
package r7;

public class o9_2 {
    public String u;
    public wa_2 v;
    public zc.c_2 w;
}
