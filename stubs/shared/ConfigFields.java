// Stand-in for a protobuf-lite config message holding a settings field, set through a static setter.
package shared;

public final class ConfigFields {
    private SettingsProto settings;

    public SettingsProto getSettings() {
        return settings;
    }

    public static void setSettings(ConfigFields config, SettingsProto value) {
        config.settings = value;
    }

    ConfigFields copy() {
        ConfigFields c = new ConfigFields();
        c.settings = settings;
        return c;
    }
}
