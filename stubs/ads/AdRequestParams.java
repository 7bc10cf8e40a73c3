// Stand-in for the ads library's ad request and its builder (no targeting is set by the app).
package ads;

public final class AdRequestParams {
    public AdRequestParams(Builder builder) {
    }

    public static final class Builder {
    }
}
