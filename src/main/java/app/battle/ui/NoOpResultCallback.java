package app.battle.ui;

/**
 * Callback that ignores the result.
 */
public final class NoOpResultCallback implements e6.c_2 {
    /**
     * Holds no state, so the single shared instance is used everywhere.
     */
    public static final NoOpResultCallback INSTANCE = new NoOpResultCallback();

    @Override
    public void a(e6.b_2 result) {
        // no-op
    }
}
