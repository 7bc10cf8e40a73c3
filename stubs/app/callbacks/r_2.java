// Stand-in for in-app messaging's event logger: j(bytes) sends the bytes through the transport held by TaskDispatcher (kind 25).
package app.callbacks;

public final class r_2 implements yb.l0_2.b_2 {
    private final TaskDispatcher transport;

    public r_2(TaskDispatcher transport) {
        this.transport = transport;
    }

    @Override
    public void j(byte[] bytes) {
        transport.onPhotoReady(bytes);
    }
}
