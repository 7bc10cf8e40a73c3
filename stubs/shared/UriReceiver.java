// Stand-in for Play services' remote URI callback (a binder interface).
package shared;

import android.net.Uri;
import android.os.RemoteException;

import java.util.List;

public interface UriReceiver {
    void deliverUris(List<Uri> uris) throws RemoteException;

    void fail(String message) throws RemoteException;
}
