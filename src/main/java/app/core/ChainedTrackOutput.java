package app.core;

import util.Allocator;
import util.SampleBuffer;
import util.TrackOutput;

public final class ChainedTrackOutput implements TrackOutput {
    public final Owner owner;
    public final SampleBuffer buffer;
    public TrackOutput next;

    public boolean ownsData;

    public Segment pending;

    public boolean released;

    public interface Owner {
    }

    public ChainedTrackOutput(Owner owner, Allocator allocator) {
        this.owner = owner;
        buffer = new SampleBuffer(allocator);
        ownsData = true;
    }

    @Override
    public void append(Sample data) {
        // A chained output gets the sample first; the local buffer then stores whatever next
        // reports as its last sample, so both stay in step.
        if (next != null) {
            next.append(data);
            buffer.append(next.peekLast());
        } else {
            buffer.append(data);
        }
    }

    @Override
    public Sample peekLast() {
        return next != null ? next.peekLast() : buffer.lastSample;
    }

    @Override
    public long getWriteOffset() {
        // When ownsData is false, next must be set.
        return ownsData ? buffer.getWriteOffset() : next.getWriteOffset();
    }
}
