package com.region_battle.battle_gr;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.SetOptions;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import app.battle.ui.ConfirmDialogClickListener;
import app.battle.ui.DismissDialogListener;
import app.battle.ui.NavigationClickListener;
import app.battle.ui.SubmitClickListener;
import app.battle.ui.UpdateInfoClickListener;
import app.battle.ui.UpdateInfoValidateListener;

/**
 * The profile form. updateFlag "noUsername" completes a first Google or Facebook sign-in,
 * "usernameDuplicate" asks for another username, anything else edits the profile: username, e-mail,
 * region (confirmed), and deletes the account after re-authentication.
 */
public class UpdateInfoActivity extends FragmentActivity {

    public FirebaseAuth auth;
    public FirebaseFirestore firestore;
    /**
     * fbName starts as the account's e-mail. provider is first taken from the auth user, and
     * loadProfile then replaces it with the stored one.
     */
    public String provider, updateFlag, username, region, email, password, fbName, userId, selectedRegion;
    public long points;
    public boolean unfinishedUpdate;
    public Spinner regionsSpinner, ageSpinner;
    public ArrayAdapter<CharSequence> regionAdapter;
    public EditText usernameEdit, emailEdit;
    public TextView usernameExplanationLabel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_info);
        auth = FirebaseAuth.getInstance();
        firestore = FirebaseFirestore.b();
        userId = auth.a();
        email = auth.f.v();
        provider = auth.f.providerId();
        fbName = email;
        updateFlag = getIntent().getStringExtra("updateFlag");
        username = getIntent().getStringExtra("username");
        region = getIntent().getStringExtra("region");
        usernameEdit = findViewById(R.id.insertUsernameEdittext);
        usernameExplanationLabel = findViewById(R.id.usernameExplanationLabel);
        emailEdit = findViewById(R.id.emailEdittext);
        regionsSpinner = findViewById(R.id.regionsDropDown);
        ageSpinner = findViewById(R.id.ageDropDown);
        regionAdapter = ArrayAdapter.createFromResource(this, R.array.regionsGR, android.R.layout.simple_spinner_item);
        regionAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        regionsSpinner.setAdapter(regionAdapter);
        // Index 0 is the "choose" label. It is followed by years from this year minus 8 down to
        // this year minus 99, so 92 years and 8 as the youngest age.
        ArrayList<String> years = new ArrayList<>();
        years.add(getString(R.string.chooseLabel));
        int year = Calendar.getInstance().get(Calendar.YEAR);
        for (int i = year - 8; i > year - 100; i--) {
            years.add(Integer.toString(i));
        }
        ArrayAdapter<String> ageAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, years);
        ageAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        ageSpinner.setAdapter(ageAdapter);
        TextView emailExplanation = findViewById(R.id.emailExplanationLabel);
        TextView regionExplanation = findViewById(R.id.regionExplanationLabel);
        TextView ageExplanation = findViewById(R.id.yearOfBirthExplanation);
        Button submit = findViewById(R.id.submitButton);
        // The wrong-password toast depends only on the "message" extra, whatever the updateFlag.
        if (getIntent().getBooleanExtra("message", false)) {
            Toast.makeText(this, R.string.wrongPassword, Toast.LENGTH_LONG).show();
        }
        // The unfinished state is saved at once, so it stays true if the app stops before the
        // profile is completed.
        if ("noUsername".equals(updateFlag)) {
            unfinishedUpdate = true;
            savePendingState();
            findViewById(R.id.emailViews).setVisibility(View.GONE);
            findViewById(R.id.editOnlyViews).setVisibility(View.GONE);
            submit.setOnClickListener(new UpdateInfoClickListener(this, regionExplanation, ageExplanation));
        } else if ("usernameDuplicate".equals(updateFlag)) {
            findViewById(R.id.editOnlyViews).setVisibility(View.GONE);
            findViewById(R.id.profileViews).setVisibility(View.GONE);
            usernameExplanationLabel.setText(R.string.username_duplicate2);
            submit.setOnClickListener(new NavigationClickListener(this));
        } else {
            submit.setOnClickListener(new UpdateInfoValidateListener(this, emailExplanation, regionExplanation, ageExplanation));
            findViewById(R.id.updateEmailButton).setOnClickListener(v -> showAuthDialog("update"));
            findViewById(R.id.deleteAccountButton).setOnClickListener(v -> showConfirmDialog(false, 0, R.string.deleteAccountMessage));
            // Only this branch loads the profile. In the other branches points stays 0, and
            // addToRegionRank writes that value.
            loadProfile();
        }
    }

    /**
     * Fills the form from the user's document; after that a change of region asks for confirmation.
     */
    public final void loadProfile() {
        ((d8.r_2) firestore.a("users").a(userId).a()).d(d8.k_2.a, task -> {
            DocumentSnapshot user = task.q() ? (DocumentSnapshot) task.m() : null;
            // Without a snapshot the form stays unfilled and no region listener is attached.
            if (user == null) {
                showErrorDialog();
                return;
            }
            username = user.f("username", String.class);
            region = user.f("region", String.class);
            password = user.f("password", String.class);
            provider = user.f("provider", String.class);
            Long userPoints = user.e("points");
            // A missing "points" field counts as 0.
            points = userPoints == null ? 0 : userPoints;
            usernameEdit.setText(username);
            emailEdit.setText(email);
            // selectedRegion is set before the listener, so re-selecting the stored region does
            // not prompt.
            selectedRegion = region;
            regionsSpinner.setSelection(regionAdapter.getPosition(region));
            ageSpinner.setSelection(((ArrayAdapter<String>) ageSpinner.getAdapter()).getPosition(user.f("YOB", String.class)));
            regionsSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // Position 0 never prompts.
                    if (position != 0 && !regionAdapter.getItem(position).toString().equals(selectedRegion)) {
                        showConfirmDialog(true, position, R.string.changeRegionMessage);
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });
        });
    }

    /**
     * Asks to confirm a new region (kept or reverted) or the deletion of the account.
     */
    public final void showConfirmDialog(boolean regionChanged, long position, int messageId) {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_confirm, null);
        ((TextView) view.findViewById(R.id.confirmMessage)).setText(messageId);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.a.o = view;
        AlertDialog dialog = builder.e();
        view.findViewById(R.id.confirmButton).setOnClickListener(new ConfirmDialogClickListener(this, regionChanged, position, dialog));
        // regionChanged picks the cancel listener. position only reaches the confirm listener.
        view.findViewById(R.id.cancelButton).setOnClickListener(regionChanged
                ? new UpdateInfoClickListener(this, true, dialog) : new DismissDialogListener(dialog, 9));
    }

    /**
     * Asks for the password before the e-mail is changed ("update") or the account deleted ("delete").
     */
    public final void showAuthDialog(String action) {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_password, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.a.o = view;
        AlertDialog dialog = builder.a();
        dialog.show();
        view.findViewById(R.id.passwordSubmitButton).setOnClickListener(new SubmitClickListener(this, new String[1],
                (EditText) view.findViewById(R.id.passwordEdittext), action, dialog));
    }

    /**
     * Counters are written as int 0. Firestore keeps whole numbers as 64-bit integers, so
     * loadProfile's Long read of "points" gets 0.
     */
    public final void createUserDocument(String uid, String name, String mail, String userRegion, String age, String userProvider) {
        HashMap<String, Object> user = new HashMap<>();
        user.put("username", name);
        user.put("email", mail);
        user.put("region", userRegion);
        user.put("YOB", age);
        user.put("provider", userProvider);
        for (String field : new String[]{"points", "gamesPlayed", "difficultyRate", "correctRate", "correctTotal",
                "regionBest", "greeceBest", "greeceRate", "regionRate", "awayRate", "challenge_id"}) {
            user.put(field, 0);
        }
        user.put("FCMToken", "");
        user.put("AdFree", false);
        user.put("rewards", new HashMap<>());
        firestore.a("users").a(uid).b(user);
        // region is updated only after the write is issued, so the activity then reflects the new
        // region.
        region = userRegion;
    }

    /**
     * Records the username as the user's in the usernames document.
     */
    public final void saveUsername(String name) {
        username = name;
        // One shared document maps each userId to its username, and writing again replaces that
        // user's entry.
        firestore.a("usernames").a(QuestionActivity.GREECE).c(Collections.singletonMap(userId, name), SetOptions.d);
    }

    public final void addToRegionRank(String name, String rankingName) {
        // Uses the activity's current points, which is 0 unless loadProfile filled it.
        Map<String, Object> entry = Collections.singletonMap(name, points);
        firestore.a("regions_rank").a(rankingName).c(entry, SetOptions.d);
    }

    /**
     * Remembers whether a first profile was left unfinished.
     */
    public final void savePendingState() {
        // apply() stores the flag in the background and returns at once.
        getSharedPreferences("updateInfo", Context.MODE_PRIVATE).edit().putBoolean("unfinishedUpdate", unfinishedUpdate).apply();
    }

    public final boolean isConnected() {
        // Uses the stored flag rather than the live check the other screens use.
        return Screens.isConnected(this);
    }

    public final void showNoConnectionDialog() {
        Screens.showNoConnectionDialog(this, 10);
    }

    public final void showErrorDialog() {
        Screens.showErrorDialog(this);
    }
}
