/*
 * Handles the confirm button of a dialog shown by UpdateInfoActivity, choosing between two paths
 * with regionChanged. When it is true, the spinner's current item is stored in the activity's
 * selectedRegion and the spinner moves to the given position; UpdateInfoClickListener's dismiss
 * path later reads that same selectedRegion. Otherwise the dialog closes and the activity's
 * provider string picks what follows. For google.com a silent Google sign-in runs and its outcome
 * reaches UpdateInfoCallback with mode 0. For facebook.com a credential is built from the current
 * Facebook token and its task goes to UpdateInfoCallback with mode 1, and any other provider opens
 * the activity's auth dialog with "delete".
 */
package app.battle.ui;

import android.accounts.Account;
import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.facebook.AccessToken;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.internal.GoogleSignInOptionsExtensionParcelable;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;
import com.google.android.gms.common.internal.Preconditions;
import com.google.firebase.auth.FacebookAuthCredential;
import com.region_battle.battle_gr.R;
import com.region_battle.battle_gr.UpdateInfoActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;

/**
 * Click listener for UpdateInfoActivity's confirmation dialog buttons.
 */
public final class ConfirmDialogClickListener implements View.OnClickListener {
    public final UpdateInfoActivity activity;
    /**
     * Picks the branch in onClick; it is unboxed there, so it must not be null.
     */
    public final Boolean regionChanged;
    /**
     * Spinner index to move to on the keep path; it is narrowed to int before use.
     */
    public final long position;
    /**
     * Dismissed in both branches before any further work starts.
     */
    public final AlertDialog dialog;

    public ConfirmDialogClickListener(UpdateInfoActivity activity, Boolean regionChanged, long position,
                               AlertDialog dialog) {
        this.activity = activity;
        this.regionChanged = regionChanged;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // User decided to keep the new region
        if (regionChanged) {
            // Save the current value
            activity.selectedRegion = activity.regionsSpinner.getSelectedItem().toString();
            // setSelection runs after the read above, so selectedRegion holds the item selected
            // before the move, not the item at position.
            activity.regionsSpinner.setSelection((int) position);
            dialog.dismiss();
        }
        // User decided to delete account
        else {
            // The dialog is closed before the provider switch, so it is gone whichever path
            // follows.
            dialog.dismiss();
            // The default label comes first but still only catches providers other than google.com
            // and facebook.com; a null provider throws NullPointerException in a string switch.
            switch (activity.provider) {
                default:
                    activity.showAuthDialog("delete");
                    break;
                case "google.com":
                    // Build sign-in options with the web client id and try a silent Google sign-in
                    {
                        // Settings are copied from the static GoogleSignInOptions.I so new options
                        // can be built from them with a few changes.
                        GoogleSignInOptions defaults = GoogleSignInOptions.I;
                        new HashSet<>();
                        new HashMap<>();
                        Objects.requireNonNull(defaults, "null reference");
                        // The scope set is copied into a new HashSet, so the additions and removal
                        // below work on the copy.
                        HashSet<Scope> scopes = new HashSet<>(defaults.u);
                        boolean serverAuthCodeRequested = defaults.x;
                        boolean forceCodeForRefreshToken = defaults.y;
                        String serverClientId = defaults.z;
                        Account account = defaults.v;
                        String hostedDomain = defaults.A;
                        Map<Integer, GoogleSignInOptionsExtensionParcelable> extensions = GoogleSignInOptions.M(defaults.B);
                        String logSessionId = defaults.C;
                        // The web client id comes from the default_web_client_id string resource
                        // and takes the place of the copied serverClientId in the options built
                        // below.
                        String webClientId = activity.getString(R.string.default_web_client_id);
                        Preconditions.e(webClientId);
                        // The condition given to Preconditions.b holds only when the copied
                        // serverClientId is null or equals this web client id.
                        Preconditions.b(serverClientId == null || serverClientId.equals(webClientId),
                                "two different server client ids provided");
                        // Scope E is added first; scope G is then dropped only when the set also
                        // holds H.
                        scopes.add(GoogleSignInOptions.E);
                        if (scopes.contains(GoogleSignInOptions.H)) {
                            Scope scope = GoogleSignInOptions.G;
                            if (scopes.contains(scope)) {
                                scopes.remove(scope);
                            }
                        }
                        // Because E was added above, the set is never empty here, so F is added
                        // whatever account is.
                        if (account == null || !scopes.isEmpty()) {
                            scopes.add(GoogleSignInOptions.F);
                        }
                        // The options are rebuilt from the adjusted scope list and the copied
                        // values, with webClientId in place of serverClientId and true as the
                        // fourth argument.
                        GoogleSignInOptions gso = new GoogleSignInOptions(3, new ArrayList<>(scopes), account, true,
                                serverAuthCodeRequested, forceCodeForRefreshToken, webClientId, hostedDomain, extensions,
                                logSessionId);

                        // The client built from these options supplies the API client, context and
                        // options used by the silent sign-in steps below.
                        s6.a_2 googleSignInClient = new s6.a_2(activity, gso);
                        com.google.android.gms.common.api.c_2 apiClient = googleSignInClient.h;
                        Context clientContext = googleSignInClient.a;
                        GoogleSignInOptions clientOptions = googleSignInClient.d;
                        // legacyApi is true when the client's e() returns 3; in that case no live
                        // sign-in call is made when no saved result qualifies.
                        boolean legacyApi = googleSignInClient.e() == 3;
                        b7.a_2 logger = t6.l_2.a;
                        logger.a("silentSignIn()");
                        logger.a("getEligibleSavedSignInResult()");
                        Objects.requireNonNull(clientOptions, "null reference");

                        // Reuse a saved sign-in result when the saved options cover the requested ones
                        t6.m_2 optionsStorage = t6.m_2.a(clientContext);
                        GoogleSignInOptions savedOptions;
                        // The storage object is locked while its saved options are read, and again
                        // below while the saved account is read.
                        synchronized (optionsStorage) {
                            savedOptions = optionsStorage.c;
                        }
                        s6.b_2 savedResult;
                        if (savedOptions != null) {
                            Account savedAccount = savedOptions.v;
                            Account requestedAccount = clientOptions.v;
                            // Saved options qualify only when their account equals the requested
                            // one (two nulls also match), the requested x flag is false, the
                            // requested w flag is off or both w flags are set with z values
                            // accepted by y6.k_2.a, and the items from savedOptions.K() include
                            // every item from clientOptions.K().
                            if ((savedAccount == null ? requestedAccount == null : savedAccount.equals(requestedAccount))
                                    && !clientOptions.x
                                    && ((!clientOptions.w || savedOptions.w && y6.k_2.a(clientOptions.z, savedOptions.z))
                                    && new HashSet<>(savedOptions.K()).containsAll(new HashSet<>(clientOptions.K())))) {
                                t6.m_2 accountStorage = t6.m_2.a(clientContext);
                                GoogleSignInAccount savedSignIn;
                                synchronized (accountStorage) {
                                    savedSignIn = accountStorage.b;
                                }
                                // The saved account must stay valid for at least five more minutes
                                if (savedSignIn != null && System.currentTimeMillis() / 1000L < savedSignIn.A - 300L) {
                                    // The check above works in seconds: with a current time of 10
                                    // 000 s the saved A must exceed 10 300 s, so an A of 10 200 s
                                    // gives a null result and control falls to the branches below.
                                    savedResult = new s6.b_2(savedSignIn, Status.y);
                                } else {
                                    savedResult = null;
                                }
                            } else {
                                savedResult = null;
                            }
                        } else {
                            savedResult = null;
                        }

                        x6.i_2 pendingResult;
                        // All three outcomes end as an x6.i_2 wrapper: a saved result, a failed
                        // result when legacyApi holds, or a live silent sign-in call on apiClient.
                        if (savedResult != null) {
                            logger.a("Eligible saved sign in result found");
                            Preconditions.i(savedResult, "Result must not be null");
                            BasePendingResult result = new w6.d_2<>(apiClient);
                            // The saved result is set on a fresh pending result at once, so no
                            // call goes through apiClient for it.
                            result.f(savedResult);
                            pendingResult = new x6.i_2<>(result);
                        } else if (legacyApi) {
                            // The failed result carries no account and a Status built with code 4.
                            s6.b_2 failedResult = new s6.b_2(null, new Status(4, null));
                            Preconditions.i(failedResult, "Result must not be null");
                            BasePendingResult result = new w6.d_2<>(apiClient);
                            result.f(failedResult);
                            pendingResult = new x6.i_2<>(result);
                        } else {
                            logger.a("trySilentSignIn()");
                            // A t6.h_2 built from the API client, context and options is passed to
                            // apiClient.a, and the call it returns is wrapped like the other
                            // branches.
                            com.google.android.gms.common.api.internal.b_2 signInCall =
                                    apiClient.a(new t6.h_2(apiClient, clientContext, clientOptions));
                            pendingResult = new x6.i_2<>(signInCall);
                        }

                        // Turn the pending result into a task and listen for its completion
                        s6.g_2 resultConverter = s6.a_2.k;
                        y6.l_2.b_2 statusConverter = y6.l_2.a;
                        d8.j_2 taskSource = new d8.j_2<>();
                        // A y6.x_2 holding the pending result, the task source and both converters
                        // is registered on the pending result.
                        pendingResult.b(new y6.x_2(pendingResult, taskSource, resultConverter, statusConverter));
                        // UpdateInfoCallback with mode 0 is attached to the task source's task
                        // with the activity as first argument, so it receives the Google outcome.
                        taskSource.a.b(activity, new UpdateInfoCallback(activity, 0));
                    }
                    break;
                case "facebook.com":
                    // AccessToken.a() supplies the token object, and its x string becomes the
                    // Firebase credential.
                    AccessToken accessToken = AccessToken.a();
                    String token = accessToken.x;
                    FacebookAuthCredential credential = new FacebookAuthCredential(token);
                    // The credential goes to Q on activity.auth.f, and the returned task is handed
                    // to UpdateInfoCallback with mode 1, with d8.k_2.a as the first argument to d.
                    d8.i_2<Void> reauthTask = activity.auth.f.Q(credential);
                    reauthTask.d(d8.k_2.a, new UpdateInfoCallback(activity, 1));
                    break;
            }
        }
    }
}
