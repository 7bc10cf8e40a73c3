package com.region_battle.battle_gr;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import app.battle.ui.CreateAccountFragment;
import app.battle.ui.NetworkStatusCallback;
import app.battle.ui.SignInFragment;

/**
 * Hosts the e-mail sign-in and the create-account forms, and keeps the connection flag current.
 */
public class EmailPasswordActivity extends FragmentActivity {

    public NetworkStatusCallback networkCallback;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_email_password);
        networkCallback = new NetworkStatusCallback(this);
        ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE)).registerDefaultNetworkCallback(networkCallback);
        findViewById(R.id.signInTab).setOnClickListener(v -> show(new SignInFragment()));
        findViewById(R.id.createAccountTab).setOnClickListener(v -> show(new CreateAccountFragment()));
        // Only on first creation; after recreation the fragment already in the container is kept,
        // not added again.
        if (savedInstanceState == null) {
            show(new SignInFragment());
        }
    }

    @Override
    protected void onDestroy() {
        ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE)).unregisterNetworkCallback(networkCallback);
        super.onDestroy();
    }

    public final void show(Fragment fragment) {
        new FragmentTransaction(v()).f(R.id.emailPasswordContainer, fragment).c();
    }

    public final boolean isConnected() {
        return Screens.isConnected(this);
    }
}
