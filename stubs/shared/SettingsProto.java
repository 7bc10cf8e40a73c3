// Stand-in for a protobuf-lite settings message: enabled flag and level, set through static setters.
package shared;

public final class SettingsProto {
    private boolean enabled;
    private int level;

    public static SettingsBuilder newBuilder() {
        return new SettingsBuilder(new SettingsProto());
    }

    public boolean getEnabled() {
        return enabled;
    }

    public int getLevel() {
        return level;
    }

    public static void setEnabled(SettingsProto proto, boolean value) {
        proto.enabled = value;
    }

    public static void setLevel(SettingsProto proto, int value) {
        proto.level = value;
    }

    SettingsProto copy() {
        SettingsProto c = new SettingsProto();
        c.enabled = enabled;
        c.level = level;
        return c;
    }
}
