// Stand-in for Firebase's default app (FirebaseApp.getInstance()).
package app;

public final class DefaultApp extends u9.d_2 {
    private static final DefaultApp INSTANCE = new DefaultApp();

    public static DefaultApp getInstance() {
        return INSTANCE;
    }
}
