/*
 * Tracks network changes for an app screen: each change passes the preferences from the
 * "networkStatus" file, the key "isConnected" and true or false to com.facebook.login.m_2.a. On
 * loss it also builds a dialog from a custom layout over the host screen. The Context given to the
 * constructor must be an Activity, because onLost casts it before showing anything.
 */
package app.battle.ui;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.Network;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

import com.region_battle.battle_gr.R;

public class NetworkStatusCallback extends ConnectivityManager.NetworkCallback {

    public final Context context;
    public final SharedPreferences preferences;

    public NetworkStatusCallback(Context context) {
        super();
        this.context = context;
        // One preferences handle is opened here and reused by both callbacks, so each network
        // change costs no further lookup.
        preferences = context.getSharedPreferences("networkStatus", Context.MODE_PRIVATE);
    }

    @Override
    public void onAvailable(Network network) {
        // Store the connection state
        com.facebook.login.m_2.a(preferences, "isConnected", true);
    }

    @Override
    public void onLost(Network network) {
        com.facebook.login.m_2.a(preferences, "isConnected", false);

        // The cast throws ClassCastException if the callback was built with a non-Activity
        // Context. The flag above is passed along first, so it is handled even then.
        if (!((Activity)context).isFinishing()) { // Don't show if activity is finishing
            LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // If the inflater service returns null, no dialog appears, but the flag for the lost
            // network has still been passed on.
            if (layoutInflater != null) {
                final View alertAlertLayout = layoutInflater.inflate(R.layout.dialog_window6, null);
                Button button = alertAlertLayout.findViewById(R.id.alert_exit_button);
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                // Use the inflated layout as the dialog's view
                builder.a.o = alertAlertLayout;
                final AlertDialog alertDialog = builder.a();
                Window window = alertDialog.getWindow();
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                // With cancelling off, the back key and outside taps do not close the dialog, so
                // the exit button's listener is the only way out that this code sets up.
                alertDialog.setCancelable(false);
                alertDialog.show();
                // The listener is attached after show(); it gets the dialog and the number 1.
                button.setOnClickListener(new DismissDialogListener(alertDialog, 1));
            }
        }
    }
}
