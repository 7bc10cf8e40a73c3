// Stand-in for Crashlytics' native (NDK) component.
package ndk;

public interface NativeComponent {
}
