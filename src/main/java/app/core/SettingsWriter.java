package app.core;

import shared.ConfigBuilder;
import shared.ConfigFields;
import shared.SettingsApplier;
import shared.SettingsBuilder;
import shared.SettingsProto;

public final class SettingsWriter implements Notifiable.Listener, SettingsApplier {

    public final boolean enabled;
    public final int level;

    public SettingsWriter(boolean enabled, int level, int variant) {
        if (variant != 1) {
            this.enabled = enabled;
            this.level = level;
            return;
        }
        this.enabled = enabled;
        this.level = level;
    }

    @Override
    public void applyTo(ConfigBuilder builder) {
        SettingsBuilder settings = SettingsProto.newBuilder();
        // enabled is written only when it differs from the new builder's value; level is always
        // written.
        if (((SettingsProto) settings.instance).getEnabled() != enabled) {
            // A built instance is copied before its first mutation and isBuilt cleared, so later
            // setters write to the copy.
            if (settings.isBuilt) {
                settings.copyOnWrite();
                settings.isBuilt = false;
            }
            SettingsProto.setEnabled((SettingsProto) settings.instance, enabled);
        }
        if (settings.isBuilt) {
            settings.copyOnWrite();
            settings.isBuilt = false;
        }
        SettingsProto.setLevel((SettingsProto) settings.instance, level);
        SettingsProto proto = (SettingsProto) settings.build();
        // The caller's builder follows the same copy-before-write rule.
        if (builder.isBuilt) {
            builder.copyOnWrite();
            builder.isBuilt = false;
        }
        ConfigFields.setSettings(builder.instance, proto);
    }

    @Override
    public void notifyListener(Events.Sink sink) {
        sink.setSettings(enabled, level);
    }
}
