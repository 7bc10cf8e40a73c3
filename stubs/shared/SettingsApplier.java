// Stand-in for the interface of objects that write their settings into a config builder.
package shared;

public interface SettingsApplier {
    void applyTo(ConfigBuilder builder);
}
