package app.battle.ui;

import android.os.Bundle;

/**
 * Callbacks for a screen that holds the signed-in user's data.
 */
public interface SessionState {

    /**
     * The boxed Boolean lets an implementation return null as well as true or false.
     */
    Boolean isSignedIn();

    void saveUser(String username, String region, boolean adFree);

    void clearSession();

    String getUsername();

    /**
     * Receives the Bundle the screen saves its state into.
     */
    void saveState(Bundle outState);
}
