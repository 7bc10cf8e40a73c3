// Stand-in for Firebase Auth's status callback: told the Status an operation ended with.
package auth;

import com.google.android.gms.common.api.Status;

public interface StatusCallback {
    void onStatus(Status status);
}
