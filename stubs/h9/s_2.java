// Stand-in for Firebase Auth's set-account-info request: u ID token, v display name, z photo URL, A attributes and B providers to delete.
package h9;

import com.google.android.gms.internal.firebase_auth_api.zzxo;

public class s_2 {
    public String u;
    public String v;
    public String z;
    public final zzxo A = new zzxo();
    public final zzxo B = new zzxo();
}
