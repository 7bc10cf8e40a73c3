package app.core;

/**
 * Something whose listeners each write what they carry into an Events.Sink.
 */
public interface Notifiable {
    interface Listener {
        /**
         * A listener fills only what it carries; the other sink fields keep earlier values.
         */
        void notifyListener(Events.Sink sink);
    }
}
