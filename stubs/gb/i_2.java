// Stand-in for Firestore's field path (short name): v is the document-key path "__name__".
package gb;

public final class i_2 {
    public static final i_2 v = new i_2("__name__");

    public final String name;

    public i_2(String name) {
        this.name = name;
    }
}
