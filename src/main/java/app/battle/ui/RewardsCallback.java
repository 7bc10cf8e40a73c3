package app.battle.ui;

public final class RewardsCallback implements e6.c_2 {

    public static final RewardsCallback INSTANCE = new RewardsCallback();

    /**
     * Ignores the result.
     */
    @Override
    public final void a(e6.b_2 result) {
        // The result itself is not used
    }
}
