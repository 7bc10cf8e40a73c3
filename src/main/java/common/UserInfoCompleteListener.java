package common;

import android.content.Intent;

import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.SetOptions;
import com.region_battle.battle_gr.R;
import com.region_battle.battle_gr.UpdateInfoActivity;
import com.region_battle.battle_gr.UserMainScreen;

import java.util.HashMap;
import java.util.Map;

/**
 * Saves the edited profile once the usernames document shows the username is not another user's.
 */
public final class UserInfoCompleteListener implements d8.d_2 {

    public final UpdateInfoActivity activity;
    public final String username, email, region, age;

    public UserInfoCompleteListener(UpdateInfoActivity activity, String username, String email, String region, String age) {
        this.activity = activity;
        this.username = username;
        this.email = email;
        this.region = region;
        this.age = age;
    }

    @Override
    public void i(d8.i_2 task) {
        // A failed read and a missing document both end at the error dialog, and nothing is
        // written.
        DocumentSnapshot usernames = task.q() ? (DocumentSnapshot) task.m() : null;
        if (usernames == null) {
            activity.showErrorDialog();
            return;
        }
        // Keys are user ids and values are usernames. The name is refused only when another id
        // holds it, so keeping one's own name passes.
        for (Map.Entry<String, Object> entry : usernames.c().entrySet()) {
            if (entry.getValue().equals(username) && !entry.getKey().equals(activity.userId)) {
                activity.usernameExplanationLabel.setText(R.string.username_duplicate2);
                TextColorHelper.setTextColor(activity, R.color.red, activity.usernameExplanationLabel);
                return;
            }
        }
        Map<String, Object> profile = new HashMap<>();
        profile.put("username", username);
        profile.put("email", email);
        profile.put("region", region);
        profile.put("YOB", age);
        // The profile is written first, then the username, then both rankings, all before the main
        // screen is started.
        activity.firestore.a("users").a(activity.userId).c(profile, SetOptions.d);
        activity.saveUsername(username);
        activity.addToRegionRank(username, region);
        // Besides the chosen region, the user is always added to this second fixed ranking.
        activity.addToRegionRank(username, "\u0395\u03bb\u03bb\u03ac\u03b4\u03b1\u03c2");
        activity.startActivity(new Intent(activity, UserMainScreen.class));
        // Finishing removes the edit screen, so going back from the main screen does not return to
        // it.
        activity.finish();
    }
}
