/*
 * Offers one shared INSTANCE whose single callback does nothing with its argument.
 */
package app.battle.ui;

public final class RankingEventListener implements e6.c_2 {
    public static final RankingEventListener INSTANCE = new RankingEventListener();

    @Override
    public final void a(e6.b_2 status) {
        // The status is ignored.
    }
}
