// Stand-in for Crashlytics' session file filter: accepts the files whose names start with the session id.
package files;

import java.io.File;
import java.io.FilenameFilter;

public class Filter implements FilenameFilter {
    private final String sessionId;

    public Filter(String sessionId) {
        this.sessionId = sessionId;
    }

    @Override
    public boolean accept(File dir, String name) {
        return name.startsWith(sessionId);
    }
}
