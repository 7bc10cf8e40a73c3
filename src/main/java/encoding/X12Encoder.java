/*
 * Turns message characters into X12 values and collects them in a buffer, handing each full group
 * of three to TripletEncoder.writeNextTriplet. After each group, it asks
 * EncodingHelper.lookAheadTest whether a mode other than 3 suits the rest of the message, and
 * stops early if so. finishEncoding then moves pos back by the buffer's length and may append a
 * closing codeword.
 */
package encoding;

import codec.TripletEncoder;
import support.EncodingHelper;

/**
 * This Encodation encodes in X12 format.
 */
public final class X12Encoder extends TripletEncoder {

    public X12Encoder() {
        super(21);
    }

    @Override
    public void encode(encoding.EncoderContext context) {
        StringBuilder buffer = new StringBuilder();
        while (context.hasMoreChars()) {
            char c = context.getCurrentChar();
            // pos moves past the character before it is encoded, so lookAheadTest starts from the
            // next unread character.
            context.pos++;

            encodeChar(c, buffer);
            if (buffer.length() % 3 == 0) {
                TripletEncoder.writeNextTriplet(context, buffer);
                int newMode = EncodingHelper.lookAheadTest(context.message, context.pos,
                        getEncodingMode());
                if (newMode != getEncodingMode()) {
                    // Mode changes: reset the last encodation and stop here
                    context.lastEncodation = 0;
                    break;
                }
            }
        }
        finishEncoding(context, buffer);
    }

    /**
     * Maps CR, '*', '>' and space to 0 to 3, digits to 4 to 13 ('7' gives 55-48+4 = 11) and
     * capitals to 14 to 39. Anything else, lowercase included, goes to illegalCharacter; the
     * method always returns 1.
     */
    @Override
    public int encodeChar(char c, StringBuilder sb) {
        switch (c) {
            case '\r':
                sb.append((char) 0);
                break;
            case '*':
                sb.append((char) 1);
                break;
            case '>':
                sb.append((char) 2);
                break;
            case ' ':
                sb.append((char) 3);
                break;
            default:
                if (c >= '0' && c <= '9') {
                    sb.append((char) (c - 48 + 4));
                } else if (c >= 'A' && c <= 'Z') {
                    sb.append((char) (c - 65 + 14));
                } else {
                    EncodingHelper.illegalCharacter(c);
                }
                break;
        }
        return 1;
    }

    @Override
    public void finishEncoding(encoding.EncoderContext context, StringBuilder buffer) {
        context.updateSymbolInfo();
        int available = context.symbolInfo.dataCapacity - context.getCodewordCount();
        int count = buffer.length();
        context.pos -= count;
        // The U+00FE codeword is left out only when the remaining characters and the free capacity
        // are equal and both at most 1, e.g. 1 and 1; 0 remaining with 3 free appends it.
        if (context.getRemainingChars() > 1 || available > 1 ||
                context.getRemainingChars() != available) {
            context.codewords.append('\u00fe');
        }
        if (context.lastEncodation < 0) {
            context.lastEncodation = 0;
        }
    }

    @Override
    public int getEncodingMode() {
        return 3;
    }

}
