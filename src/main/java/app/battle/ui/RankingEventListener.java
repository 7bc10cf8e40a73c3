package app.battle.ui;

import com.region_battle.battle_gr.RankingActivity;

public final class RankingEventListener implements e6.c_2 {
    public static final RankingEventListener INSTANCE = new RankingEventListener();

    @Override
    public final void a(e6.b_2 status) {
        // The status is ignored; the only work is reading a constant into an unused local.
        int i = RankingActivity.DEFAULT_VALUE;
    }
}
