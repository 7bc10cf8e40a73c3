package app.battle.ui;

import com.region_battle.battle_gr.RewardsActivity;

public final class RewardsCallback implements e6.c_2 {

    public static final RewardsCallback INSTANCE = new RewardsCallback();

    /**
     * Ignores the result; reading DEFAULT_VALUE only touches RewardsActivity.
     */
    @Override
    public final void a(e6.b_2 result) {
        // The result itself is not used
        int DEFAULT_VALUE = RewardsActivity.DEFAULT_VALUE;
    }
}
