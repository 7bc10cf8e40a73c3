// Stand-in for Firestore's set options: d merges the given fields into the document.
package cb;

public final class o_2 {
    public static final o_2 d = new o_2(true);
    public final boolean merge;

    private o_2(boolean merge) {
        this.merge = merge;
    }
}
