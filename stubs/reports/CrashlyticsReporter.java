// Stand-in for Crashlytics' report sender: the file store its reports live in.
package reports;

public class CrashlyticsReporter {
    public final files.FileStore fileStore;

    public CrashlyticsReporter(files.FileStore fileStore) {
        this.fileStore = fileStore;
    }
}
