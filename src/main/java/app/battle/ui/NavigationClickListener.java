/*
 * Routes taps from six screens through one listener: each constructor records a kind from 0 to 5
 * with its target, and onClick casts target back according to kind. Kinds 0, 2 and 3 open
 * UserMainScreen with the noNetwork extra set to true. Kind 1 reads a typed photo answer, grades
 * it after a pause and then schedules the next step. Kind 4 opens a password-reset dialog for a
 * sign-in fragment, and kind 5 checks the username in UpdateInfoActivity before fetching the
 * stored usernames document for UsernameCheckCallback with mode 0.
 */
package app.battle.ui;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.firebase.firestore.DocumentSnapshot;
import com.region_battle.battle_gr.EmailPasswordActivity;
import com.region_battle.battle_gr.MyStatisticsActivity;
import com.region_battle.battle_gr.R;
import com.region_battle.battle_gr.RankingActivity;
import com.region_battle.battle_gr.RewardsActivity;
import com.region_battle.battle_gr.UpdateInfoActivity;
import com.region_battle.battle_gr.UserMainScreen;

import quiz.PhotoQuestionRunnable;

/**
 * Click listener shared by several screens; {@code kind} selects the behaviour.
 */
public final class NavigationClickListener implements View.OnClickListener {
    /**
     * Set only by the constructors, each pairing it with a target of the matching type, so every
     * cast in onClick succeeds.
     */
    public final int kind;
    public final Object target;

    public NavigationClickListener(MyStatisticsActivity activity) {
        this.kind = 0;
        this.target = activity;
    }

    public NavigationClickListener(PhotoQuestionFragment fragment) {
        this.kind = 1;
        this.target = fragment;
    }

    public NavigationClickListener(RankingActivity activity) {
        this.kind = 2;
        this.target = activity;
    }

    public NavigationClickListener(RewardsActivity activity) {
        this.kind = 3;
        this.target = activity;
    }

    public NavigationClickListener(SignInFragment fragment) {
        this.kind = 4;
        this.target = fragment;
    }

    public NavigationClickListener(UpdateInfoActivity activity) {
        this.kind = 5;
        this.target = activity;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            // Kinds 0, 2 and 3 differ only in the activity type used as the intent's context.
            case 0: {
                MyStatisticsActivity activity = (MyStatisticsActivity) target;
                Intent intent = new Intent(activity, UserMainScreen.class);
                intent.putExtra("noNetwork", true);
                activity.startActivity(intent);
                break;
            }
            case 1: {
                PhotoQuestionFragment c = (PhotoQuestionFragment) target;
                // The answer is read at tap time and stored on the fragment for the delayed
                // grading below.
                c.selected = c.blank.getText().toString();
                // The timer stops at the tap, so time cannot run out during the pause. The answer
                // is graded 2 s later, posted to the UI thread, which keeps drawing meanwhile; a
                // screen closed or recreated by then is skipped.
                c.activity.clearSession();
                new Handler().postDelayed(() -> {
                    if (c.j() == null || c.j().isDestroyed()) {
                        return;
                    }
                    // The answer was read before the pause, so typing during the pause does not
                    // change what is graded.
                    // Comparison is exact and case-sensitive with no trimming, so a trailing space
                    // makes the answer wrong.
                    if (c.correct.equals(c.selected)) {
                        // Grading sets answer in extras to true here and to false in the other
                        // branch, and swaps blank's border resource to match.
                        c.extras.putBoolean("answer", true);
                        c.blank.setBackgroundResource(R.drawable.border_textview_correct);
                        // Only a correct answer plays a sound; the context from j() was checked
                        // above to be non-null and not destroyed.
                        MediaPlayer player = MediaPlayer.create(c.j(), R.raw.correct_sound1);
                        // The player is released once the sound has played.
                        player.setOnCompletionListener(MediaPlayer::release);
                        player.start();
                    } else {
                        c.extras.putBoolean("answer", false);
                        c.blank.setBackgroundResource(R.drawable.border_textview_false);
                    }
                    if (c.activity != null) {
                        Handler handler = new Handler();
                        // PhotoQuestionRunnable runs 1700 ms after grading, about 3.7 s after the
                        // tap, and is not scheduled when the fragment's activity field is null.
                        handler.postDelayed(new PhotoQuestionRunnable(c), 1700);
                    }
                }, 2000);
                break;
            }
            case 2: {
                RankingActivity activity = (RankingActivity) target;
                Intent intent = new Intent(activity, UserMainScreen.class);
                intent.putExtra("noNetwork", true);
                activity.startActivity(intent);
                break;
            }
            case 3: {
                RewardsActivity activity = (RewardsActivity) target;
                Intent intent = new Intent(activity, UserMainScreen.class);
                intent.putExtra("noNetwork", true);
                activity.startActivity(intent);
                break;
            }
            case 4: {
                SignInFragment fragment = (SignInFragment) target;
                // User must be connected to the internet to reset their password
                if (!((EmailPasswordActivity) fragment.j()).isConnected()) {
                    // Without a connection only the fragment's error dialog appears and no reset
                    // dialog is built.
                    fragment.showErrorDialog();
                } else {
                    // The dialog uses the google_info_alert_window layout, whose resetPassMessage
                    // text and resetPassEmail field are looked up and filled before it is shown.
                    LayoutInflater inflater = LayoutInflater.from(fragment.j());
                    AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(fragment.j());
                    View builderView = inflater.inflate(R.layout.google_info_alert_window, null);
                    dialogBuilder.a.o = builderView;
                    TextView message = builderView.findViewById(R.id.resetPassMessage);
                    EditText emailEdit = builderView.findViewById(R.id.resetPassEmail);
                    dialogBuilder.a.d = fragment.z(R.string.forgotPassTitle);
                    message.setText(R.string.resetPassMessage);
                    dialogBuilder.a.g = fragment.z(R.string.acceptButton);
                    // ResetPasswordClickListener is given the email field itself rather than its
                    // text.
                    dialogBuilder.a.h = new ResetPasswordClickListener(fragment, emailEdit);
                    dialogBuilder.a.i = dialogBuilder.a.a.getText(R.string.cancelButton);
                    dialogBuilder.a.j = null;
                    dialogBuilder.e();
                }
                break;
            }
            case 5: {
                UpdateInfoActivity c = (UpdateInfoActivity) target;
                // wrongInput starts true and only the fully valid username branch clears it, so
                // any failed check skips the fetch.
                boolean wrongInput = true;

                // Without an internet connection only show the no-connection dialog
                if (!c.isConnected()) {
                    c.showNoConnectionDialog();
                } else {
                    String username = null;

                    // If user did not provide a username
                    if (c.usernameEdit.getText().toString().trim().length() == 0) {
                        c.usernameExplanationLabel.setText(R.string.errorEmptyUsername);
                        c.usernameExplanationLabel.setTextColor(c.getResources().getColor(R.color.red));
                    } else {
                        // If username contains full stops
                        if (c.usernameEdit.getText().toString().contains(".")) {
                            // The dot test uses the untrimmed text and comes before the length
                            // test, so a 25-character name with a dot reports only the dot error.
                            c.usernameExplanationLabel.setText(R.string.errorDotUsed);
                            c.usernameExplanationLabel.setTextColor(c.getResources().getColor(R.color.red));
                        } else if (c.usernameEdit.getText().toString().trim().length() > 20) {
                            // Length is measured after trimming: "  Nick  " counts 4, 20
                            // characters pass and 21 are rejected.
                            c.usernameExplanationLabel.setText(R.string.errorUsernameLength);
                            c.usernameExplanationLabel.setTextColor(c.getResources().getColor(R.color.red));
                        } else {
                            // Strip leading and trailing blank spaces from the username
                            username = c.usernameEdit.getText().toString().trim();
                            // On success the label returns to its normal text in colorAccent,
                            // replacing any earlier error.
                            c.usernameExplanationLabel.setText(R.string.usernameExplanationLabel);
                            c.usernameExplanationLabel.setTextColor(c.getResources().getColor(R.color.colorAccent));
                            wrongInput = false;
                        }
                    }

                    if (!wrongInput) {
                        // Fetch the stored usernames document
                        d8.i_2<DocumentSnapshot> usernamesTask = c.firestore.a("usernames")
                                .a("\u0395\u03bb\u03bb\u03ac\u03b4\u03b1\u03c2")
                                .a();
                        // UsernameCheckCallback gets the trimmed username, the activity's current
                        // region and mode 0, with d8.k_2.a as the first argument to d.
                        usernamesTask.d(d8.k_2.a,
                                new UsernameCheckCallback(c, username, c.region, 0));
                    }
                }
                break;
            }
        }
    }
}
