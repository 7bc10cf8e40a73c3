/*
 * Shared no-op listener for ad initialization; the reported status is ignored.
 */
package app.battle.ui;

import adinit.InitListener;
import adinit.InitStatus;

public final class EmptyAdListener implements InitListener {
    public static final EmptyAdListener INSTANCE = new EmptyAdListener();

    @Override
    public final void onInitialized(InitStatus status) {
    }
}
