package app.battle.ui;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.region_battle.battle_gr.ChallengeActivity;
import com.region_battle.battle_gr.EmailPasswordActivity;
import com.region_battle.battle_gr.PhotoQuestionActivity;
import com.region_battle.battle_gr.PreGameActivity;
import com.region_battle.battle_gr.QuestionActivity;
import com.region_battle.battle_gr.SignIn;
import com.region_battle.battle_gr.UpdateInfoActivity;
import com.region_battle.battle_gr.UserMainScreen;

/**
 * The action number picks which screen's constant is read in onClick; every branch ends the same
 * way, by dismissing the dialog.
 */
public final class DismissDialogListener implements View.OnClickListener {
    public final int action;
    public final AlertDialog dialog;

    public DismissDialogListener(AlertDialog alertDialog, int i) {
        this.action = i;
        // Every action value takes the default branch, so the dialog is stored whatever the number
        // is.
        switch (i) {
            default:
                this.dialog = alertDialog;
                return;
        }
    }

    @Override
    public final void onClick(View view) {
        // Each numbered case reads a constant into an unused local and then dismisses, so all
        // fifteen cases behave alike.
        switch (this.action) {
            case 0: {
                AlertDialog alertDialog = this.dialog;
                int i = ChallengeActivity.DEFAULT_VALUE;
                alertDialog.dismiss();
                return;
            }
            case 1: {
                AlertDialog alertDialog = this.dialog;
                int i2 = NetworkStatusCallback.DEFAULT_STATUS;
                alertDialog.dismiss();
                return;
            }
            case 2: {
                AlertDialog alertDialog = this.dialog;
                int i3 = CreateAccountFragment.INDEX_ZERO;
                alertDialog.dismiss();
                return;
            }
            case 3: {
                AlertDialog alertDialog = this.dialog;
                int i4 = EmailPasswordActivity.PRIVATE_MODE;
                alertDialog.dismiss();
                return;
            }
            case 4: {
                AlertDialog alertDialog = this.dialog;
                int i5 = PhotoQuestionActivity.DEFAULT_ZERO;
                alertDialog.dismiss();
                return;
            }
            case 5: {
                AlertDialog alertDialog = this.dialog;
                int i6 = PreGameActivity.DEFAULT_VALUE;
                alertDialog.dismiss();
                return;
            }
            case 6: {
                AlertDialog alertDialog = this.dialog;
                int i7 = QuestionActivity.ZERO_VALUE;
                alertDialog.dismiss();
                return;
            }
            case 7: {
                AlertDialog alertDialog = this.dialog;
                int i8 = SignIn.DEFAULT_VALUE;
                alertDialog.dismiss();
                return;
            }
            case 8: {
                AlertDialog alertDialog = this.dialog;
                int i9 = SignInFragment.MODE_DEFAULT;
                alertDialog.dismiss();
                return;
            }
            case 9: {
                AlertDialog alertDialog = this.dialog;
                int i10 = UpdateInfoActivity.DEFAULT_INT;
                alertDialog.dismiss();
                return;
            }
            case 10: {
                AlertDialog alertDialog = this.dialog;
                int i11 = UpdateInfoActivity.DEFAULT_INT;
                alertDialog.dismiss();
                return;
            }
            case 11: {
                AlertDialog alertDialog = this.dialog;
                int i12 = UpdateInfoActivity.DEFAULT_INT;
                alertDialog.dismiss();
                return;
            }
            case 12: {
                AlertDialog alertDialog = this.dialog;
                int i13 = UserMainScreen.defaultFlag;
                alertDialog.dismiss();
                return;
            }
            case 13: {
                AlertDialog alertDialog = this.dialog;
                int i14 = UserMainScreen.defaultFlag;
                alertDialog.dismiss();
                return;
            }
            case 14: {
                AlertDialog alertDialog = this.dialog;
                int i15 = UserMainScreen.defaultFlag;
                alertDialog.dismiss();
                return;
            }
            // Any action outside 0 to 14 still dismisses the dialog, so an unknown value never
            // leaves it on screen.
            default: {
                AlertDialog alertDialog = this.dialog;
                int i16 = UserMainScreen.defaultFlag;
                alertDialog.dismiss();
                return;
            }
        }
    }
}
