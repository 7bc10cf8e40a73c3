// Stand-in for Firebase Auth's API callback: d(status) reports a failure.
package r7;

import com.google.android.gms.common.api.Status;

public interface wa_2 {
    void d(Status status);
}
