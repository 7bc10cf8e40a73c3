package app.core;

/**
 * Events.Sink collects what listeners hand it: a sample, the settings pair and a mode.
 */
public final class Events {
    /**
     * Each setter overwrites only its own fields, and the last call wins; nothing is reset between
     * listeners.
     */
    public static class Sink {
        public Sample sample;
        public boolean enabled;
        public int level;
        public int mode;

        public void setSample(Sample sample) {
            this.sample = sample;
        }

        public void setSettings(boolean enabled, int level) {
            this.enabled = enabled;
            this.level = level;
        }

        public void setMode(int mode) {
            this.mode = mode;
        }
    }
}
