package com.region_battle.battle_gr;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.SetOptions;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import app.battle.ui.DismissDialogListener;

/**
 * Dialogs and connection checks that every screen shows the same way.
 */
public final class Screens {

    /**
     * True while the device has a connected network.
     */
    public static boolean isNetworkConnected(Context context) {
        // A missing ConnectivityManager counts as no connection.
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        // With no active network, getActiveNetworkInfo gives null and this returns false.
        return info != null && info.isConnected();
    }

    /**
     * The connection flag that NetworkStatusCallback stores in the "networkStatus" preferences.
     */
    public static boolean isConnected(Context context) {
        // Reads the stored flag, not the live network state. When nothing has been stored yet, it
        // counts as connected.
        return context.getSharedPreferences("networkStatus", Context.MODE_PRIVATE).getBoolean("isConnected", true);
    }

    /**
     * Shows the generic error dialog.
     */
    public static AlertDialog showErrorDialog(Activity activity) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.d(R.string.errorTitle);
        builder.b(R.string.errorMessage1);
        builder.c(R.string.closeButton, null);
        return builder.e();
    }

    /**
     * Shows the no-connection dialog; its exit button dismisses it through DismissDialogListener's action.
     */
    public static AlertDialog showNoConnectionDialog(Activity activity, int action) {
        View layout = LayoutInflater.from(activity).inflate(R.layout.dialog_window6, null);
        Button exit = layout.findViewById(R.id.alert_exit_button);
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.a.o = layout;
        AlertDialog dialog = builder.a();
        // A transparent window background leaves only the custom layout's own shape visible.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Back and outside taps do not close it, so the exit button is the only way out.
        dialog.setCancelable(false);
        dialog.show();
        exit.setOnClickListener(new DismissDialogListener(dialog, action));
        return dialog;
    }

    /**
     * Writes a finished game: the user's fields (with the new total in "points"), the user's entry in the
     * region's and the whole country's rankings, and the points the game won for the region.
     */
    public static void saveScore(String userId, String username, final String region, long newTotal, final long gained,
                                 Map<String, Object> userFields) {
        final FirebaseFirestore firestore = FirebaseFirestore.b();
        // This changes the caller's map and overwrites any "points" the caller put in it.
        userFields.put("points", newTotal);
        firestore.a("users").a(userId).c(userFields, SetOptions.d);
        // Ranking entries are keyed by username, not userId, so two users sharing a username write
        // the same field.
        Map<String, Object> entry = Collections.singletonMap(username, newTotal);
        firestore.a("regions_rank").a(region).c(entry, SetOptions.d);
        // The same entry goes to the region's ranking and to a second, fixed ranking document.
        firestore.a("regions_rank").a("\u0395\u03bb\u03bb\u03ac\u03b4\u03b1\u03c2").c(entry, SetOptions.d);
        final DocumentReference regionsPoints = firestore.a("regions_points")
                .a("\u0395\u03bb\u03bb\u03ac\u03b4\u03b1\u03c2");
        ((d8.r_2) regionsPoints.a()).d(d8.k_2.a, task -> {
            DocumentSnapshot snapshot = (DocumentSnapshot) task.m();
            Long before = snapshot == null ? null : snapshot.e(region);
            Map<String, Object> points = new HashMap<>();
            points.put(region, (before == null ? 0L : before) + gained);
            regionsPoints.c(points, SetOptions.d);
        });
    }
}
