/*
 * Holds one AlertDialog and dismisses it on click; the same class serves many dialogs, which are
 * told apart only by a number that never changes the outcome.
 */
package app.battle.ui;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

/**
 * The action number tells which screen built the listener; every branch does the same, dismissing
 * the dialog.
 */
public final class DismissDialogListener implements View.OnClickListener {
    /**
     * Any int is accepted; values outside 0 to 14, negatives included, reach the default case,
     * which also dismisses.
     */
    public final int action;
    /**
     * Must not be null: each case calls dismiss on it, so a null dialog throws
     * NullPointerException on the first click.
     */
    public final AlertDialog dialog;

    /**
     * The dialog comes first and the number second, the reverse of the activity-then-number order
     * used by the challenge listeners.
     */
    public DismissDialogListener(AlertDialog alertDialog, int action) {
        this.action = action;
        this.dialog = alertDialog;
    }

    @Override
    public final void onClick(View view) {
        // Every numbered case only dismisses, so all fifteen cases behave alike.
        switch (this.action) {
            case 0: {
                AlertDialog alertDialog = this.dialog;
                alertDialog.dismiss();
                return;
            }
            case 1: {
                AlertDialog alertDialog = this.dialog;
                alertDialog.dismiss();
                return;
            }
            case 2: {
                AlertDialog alertDialog = this.dialog;
                alertDialog.dismiss();
                return;
            }
            case 3: {
                AlertDialog alertDialog = this.dialog;
                alertDialog.dismiss();
                return;
            }
            case 4: {
                AlertDialog alertDialog = this.dialog;
                alertDialog.dismiss();
                return;
            }
            case 5: {
                AlertDialog alertDialog = this.dialog;
                alertDialog.dismiss();
                return;
            }
            case 6: {
                AlertDialog alertDialog = this.dialog;
                alertDialog.dismiss();
                return;
            }
            case 7: {
                AlertDialog alertDialog = this.dialog;
                alertDialog.dismiss();
                return;
            }
            case 8: {
                AlertDialog alertDialog = this.dialog;
                alertDialog.dismiss();
                return;
            }
            case 9: {
                AlertDialog alertDialog = this.dialog;
                alertDialog.dismiss();
                return;
            }
            case 10: {
                AlertDialog alertDialog = this.dialog;
                alertDialog.dismiss();
                return;
            }
            case 11: {
                AlertDialog alertDialog = this.dialog;
                alertDialog.dismiss();
                return;
            }
            case 12: {
                AlertDialog alertDialog = this.dialog;
                alertDialog.dismiss();
                return;
            }
            case 13: {
                AlertDialog alertDialog = this.dialog;
                alertDialog.dismiss();
                return;
            }
            case 14: {
                AlertDialog alertDialog = this.dialog;
                alertDialog.dismiss();
                return;
            }
            // Catches every number not listed above with the same single dismiss call.
            default: {
                AlertDialog alertDialog = this.dialog;
                alertDialog.dismiss();
                return;
            }
        }
    }
}
