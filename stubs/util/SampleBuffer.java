// Stand-in for the media library's sample buffer: keeps the last sample; the write offset counts the samples.
package util;

import app.core.Sample;

public final class SampleBuffer {
    public Sample lastSample;
    private long writeOffset;

    public SampleBuffer(Allocator allocator) {
    }

    public void append(Sample sample) {
        lastSample = sample;
        // Counts samples here; the media library's write offset counts bytes.
        writeOffset++;
    }

    public long getWriteOffset() {
        return writeOffset;
    }
}
