package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class ChainedTrackOutputTest {

    @Test
    public void appendGoesThroughTheChainedOutput() {
        ChainedTrackOutput tail = new ChainedTrackOutput(null, null);
        ChainedTrackOutput head = new ChainedTrackOutput(null, null);
        head.next = tail;
        Sample sample = new Sample();
        head.append(sample);
        head.append(sample);
        assertSame(sample, tail.peekLast());
        assertSame(sample, head.buffer.lastSample);
        // Both appends land in the tail, so the tail's offset counts two, while the head still
        // keeps the last sample it saw.
        assertEquals(2, tail.getWriteOffset());
        // With ownsData cleared, the head reports the chained output's offset: the two earlier
        // appends plus this one give 3.
        head.ownsData = false;
        tail.append(new Sample());
        assertEquals(3, head.getWriteOffset());
    }
}
