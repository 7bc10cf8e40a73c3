// Stand-in for in-app messaging's impression task: the tracker and the impression to log.
package fiam;

public class ImpressionTask {
    public final ImpressionTracker tracker;
    public final model.Impression impression;

    public ImpressionTask(ImpressionTracker tracker, model.Impression impression) {
        this.tracker = tracker;
        this.impression = impression;
    }
}
