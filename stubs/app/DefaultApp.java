// Stand-in for Firebase's default app (FirebaseApp.getInstance()).
package app;

import com.google.firebase.FirebaseApp;

public final class DefaultApp extends FirebaseApp {
    private static final DefaultApp INSTANCE = new DefaultApp();

    public static DefaultApp getInstance() {
        return INSTANCE;
    }
}
