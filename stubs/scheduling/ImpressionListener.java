// Stand-in for in-app messaging's impression logger: once the installation id is known, the impression is logged with it.
package scheduling;

public final class ImpressionListener {
    private final fiam.ImpressionTracker tracker;
    private final model.Impression impression;

    public ImpressionListener(fiam.ImpressionTracker tracker, model.Impression impression) {
        this.tracker = tracker;
        this.impression = impression;
    }

    public void onId(String id) {
        tracker.events.add("impression " + impression.type + " id=" + id);
    }
}
