package app.core;

public final class NoOpListener implements Notifiable.Listener {
    /**
     * Shared stateless instance; each notification sets the sink's mode to 1.
     */
    public static final Notifiable.Listener INSTANCE = new NoOpListener();

    @Override
    public void notifyListener(Events.Sink sink) {
        sink.setMode(1);
    }
}
