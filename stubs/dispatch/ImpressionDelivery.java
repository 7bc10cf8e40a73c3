// Stand-in for in-app messaging's delivery task: hands one impression to one registered listener.
package dispatch;

public final class ImpressionDelivery implements Runnable {
    private final fiam.Listeners.Entry entry;
    private final model.Impression impression;

    public ImpressionDelivery(fiam.Listeners.Entry entry, model.Impression impression) {
        this.entry = entry;
        this.impression = impression;
    }

    @Override
    public void run() {
        entry.listener.accept(impression);
    }
}
