// Stand-in for a protobuf-lite builder of ConfigFields: build() marks the instance built; copyOnWrite() copies it.
package shared;

public final class ConfigBuilder {
    public ConfigFields instance = new ConfigFields();
    public boolean isBuilt;

    /**
     * Always copies here; protobuf-lite copies only once the instance has been built.
     */
    public void copyOnWrite() {
        instance = instance.copy();
    }

    public ConfigFields build() {
        isBuilt = true;
        return instance;
    }
}
