// Stand-in for in-app messaging's metrics logger: installation id, action check, event log, listener registry.
package fiam;

import java.util.ArrayList;
import java.util.List;

public class ImpressionTracker {
    public final Installations installations;
    public final Listeners registry = new Listeners();
    public final List<String> events = new ArrayList<>();

    public ImpressionTracker(Installations installations) {
        this.installations = installations;
    }

    public boolean isValidAction(model.Action action) {
        return action != null && action.url != null && !action.url.isEmpty();
    }

    public void logEvent(model.Impression impression, String name, boolean conversion) {
        events.add(name + " conversion=" + conversion);
    }

    public interface Listener extends Runnable {
    }

    public interface Installations {
        IdRequest getId();
    }

    public interface IdRequest {
        void addListener(scheduling.ImpressionListener listener);
    }
}
