/*
 * Runnable that closes one of the question screen's dialogs, chosen by mode: 0 closes the wait
 * dialog, and any other value closes the region dialog. The screen and mode are fixed when it is
 * built.
 */
package app.battle.ui;

import com.region_battle.battle_gr.QuestionActivity;

public final class DialogDismisser implements Runnable {
    public final int mode;
    public final QuestionActivity screen;

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                QuestionActivity me = this.screen;
                // Only a dialog that is showing is dismissed, so a repeated run or a run after the
                // dialog has closed does nothing.
                if (me.waitDialog.isShowing()) {
                    me.waitDialog.dismiss();
                    break;
                }
                break;
            }
            default: {
                QuestionActivity me = this.screen;
                if (me.regionDialog.isShowing()) {
                    me.regionDialog.dismiss();
                    break;
                }
                break;
            }
        }
    }

    public DialogDismisser(QuestionActivity screen, int mode) {
        this.mode = mode;
        this.screen = screen;
    }
}
