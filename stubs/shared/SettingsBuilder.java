// Stand-in for a protobuf-lite builder of SettingsProto: build() marks the instance built; copyOnWrite() copies it.
package shared;

public final class SettingsBuilder {
    public SettingsProto instance;
    public boolean isBuilt;

    SettingsBuilder(SettingsProto instance) {
        this.instance = instance;
    }

    /**
     * Always copies here; protobuf-lite copies only once the instance has been built.
     */
    public void copyOnWrite() {
        instance = instance.copy();
    }

    public SettingsProto build() {
        isBuilt = true;
        return instance;
    }
}
