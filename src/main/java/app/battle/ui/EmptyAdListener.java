package app.battle.ui;

import com.region_battle.battle_gr.UserMainScreen;

import adinit.InitListener;
import adinit.InitStatus;

/**
 * Ad initialization listener that ignores the status; it is shared as a single instance.
 */
public final class EmptyAdListener implements InitListener {
    public static final EmptyAdListener INSTANCE = new EmptyAdListener();

    @Override
    public final void onInitialized(InitStatus status) {
        int flag = UserMainScreen.defaultFlag;
    }
}
