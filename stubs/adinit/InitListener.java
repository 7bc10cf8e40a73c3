// Stand-in for the ads library's initialization listener (readable name over e6.c_2).
package adinit;

public interface InitListener extends e6.c_2 {
    void onInitialized(InitStatus status);

    @Override
    default void a(e6.b_2 status) {
        onInitialized(status);
    }
}
