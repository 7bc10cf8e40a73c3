// Stand-in for the event transport's callback that ignores the scheduling result.
package runtime;

public enum NoOpCallback implements TransportImpl.Callback {
    INSTANCE;

    @Override
    public void onSchedule(Exception error) {
    }
}
