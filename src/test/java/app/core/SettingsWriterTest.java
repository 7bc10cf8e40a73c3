package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import shared.ConfigBuilder;
import shared.ConfigFields;

public class SettingsWriterTest {
    @Test
    public void applyToWritesThroughCopyOfBuiltInstance() {
        ConfigBuilder builder = new ConfigBuilder();
        ConfigFields built = builder.build();
        new SettingsWriter(true, 3, 0).applyTo(builder);
        // The instance returned by build() is left untouched; applyTo writes into a fresh copy and
        // marks the builder unbuilt again.
        assertNull(built.getSettings());
        assertFalse(builder.isBuilt);
        assertTrue(builder.instance.getSettings().getEnabled());
        assertEquals(3, builder.instance.getSettings().getLevel());
    }

    @Test
    public void listenersWriteIntoSink() {
        Events.Sink sink = new Events.Sink();
        new SettingsWriter(true, 2, 1).notifyListener(sink);
        assertTrue(sink.enabled);
        assertEquals(2, sink.level);
        // The no-op listener leaves mode as the writer set it, 1.
        NoOpListener.INSTANCE.notifyListener(sink);
        assertEquals(1, sink.mode);
    }
}
