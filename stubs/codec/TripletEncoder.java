// Stand-in for the data-matrix C40-style base encoder: packs three values into two codewords.
package codec;

import encoding.EncoderContext;
import encoding.EncodingStep;

public abstract class TripletEncoder implements EncodingStep {

    // The argument only tells the encoders apart; nothing here reads it.
    protected TripletEncoder(int id) {
    }

    public abstract int encodeChar(char c, StringBuilder sb);

    public abstract void finishEncoding(EncoderContext context, StringBuilder buffer);

    public abstract int getEncodingMode();

    /** Writes the first three buffered values as 1600*a + 40*b + c + 1 in two codewords. */
    public static void writeNextTriplet(EncoderContext context, StringBuilder buffer) {
        int v = 1600 * buffer.charAt(0) + 40 * buffer.charAt(1) + buffer.charAt(2) + 1;
        context.codewords.append((char) (v / 256)).append((char) (v % 256));
        buffer.delete(0, 3);
    }
}
