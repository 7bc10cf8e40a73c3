// Stand-in for a stream's acknowledgement listener.
package reactive;

public interface AckListener {
    void onAcknowledged(Acknowledgement acknowledgement);
}
