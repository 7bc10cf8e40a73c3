// Stand-in for the media library's track output: takes samples, tells the last one and the write offset.
package util;

import app.core.Sample;

public interface TrackOutput {
    void append(Sample data);

    Sample peekLast();

    long getWriteOffset();
}
