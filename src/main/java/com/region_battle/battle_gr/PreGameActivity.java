package com.region_battle.battle_gr;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.util.Random;

import app.battle.ui.PreGameClickListener;

/**
 * Shows a random rule of the game and starts the game.
 */
public class PreGameActivity extends FragmentActivity {

    public TextView rulesText;
    public SharedPreferences networkStatusPrefs;
    public boolean adFree;
    public InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pre_game);
        adFree = getIntent().getBooleanExtra("adFree", false);
        rulesText = findViewById(R.id.rulesText);
        rulesText.setText(pickRandomRule());
        findViewById(R.id.nextRuleButton).setOnClickListener(new PreGameClickListener(this, 1));
        View start = findViewById(R.id.startGameButton);
        start.setOnClickListener(new PreGameClickListener(this, 0));
        // The start button is shown only when "from" is "game"; other callers see just the rules.
        start.setVisibility("game".equals(getIntent().getStringExtra("from")) ? View.VISIBLE : View.GONE);
    }

    public final String pickRandomRule() {
        String[] rules = getResources().getStringArray(R.array.gameRules);
        // gameRules needs at least one entry, since nextInt(0) throws.
        return rules[new Random().nextInt(rules.length)];
    }

    /**
     * Starts the quiz with everything the main screen handed on.
     */
    public final void openQuestionScreen() {
        Intent intent = new Intent(this, QuestionActivity.class);
        // Copies every extra the main screen sent, so the quiz reads the same user fields.
        intent.putExtras(getIntent());
        startActivity(intent);
        // Finished so back from the quiz skips this screen.
        finish();
    }

    public final void showNoInternetDialog() {
        Screens.showNoConnectionDialog(this, 5);
    }
}
