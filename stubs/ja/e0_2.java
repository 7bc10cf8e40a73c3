// Stand-in for Crashlytics' id manager (short name): c() the installation id, made once and kept.
package ja;

import java.util.UUID;

public class e0_2 {
    private String id;

    public synchronized String c() {
        if (id == null) {
            id = UUID.randomUUID().toString().replace("-", "");
        }
        return id;
    }
}
