// Stand-in for ExoPlayer's DRM event dispatch: hands the held session to a consumer.
package shared;

public interface StateHolder {
    void applyDrmSession(Object consumer);
}
