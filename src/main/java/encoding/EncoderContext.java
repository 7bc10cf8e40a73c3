package encoding;

import com.google.zxing.Dimension;
import com.google.zxing.datamatrix.encoder.SymbolShapeHint;

import java.nio.charset.StandardCharsets;

/**
 * Update-on-demand container for the encoder state.
 */
public final class EncoderContext {

    /** The message to be encoded in ISO-8859-1. */
    public final String message;

    /** Shape the symbol is forced to, {@link SymbolShapeHint#FORCE_NONE} by default. */
    public SymbolShapeHint forcedShape;

    /** Up-to-date symbol type for the current data. */
    public SymbolInfo symbolInfo;

    /** The encoded message (i.e., the codewords that have already been appended to). */
    public final StringBuilder codewords;

    /** Current position in the message. */
    public int pos;

    /** The mode of the last encodation, -1 until one is set. */
    public int lastEncodation;

    /** Number of characters at the end of the message that are not encoded. */
    public int skipAtEnd;

    /** First size bound passed to the symbol lookup; not set here. */
    public Dimension squareSymbols;

    /** Second size bound passed to the symbol lookup; not set here. */
    public Dimension rectSymbols;

    /**
     * Converts the message to ISO-8859-1 and prepares an empty codeword buffer.
     */
    public EncoderContext(String msg) {
        // From this point on Strings are not Unicode anymore!
        byte[] msgBinary = msg.getBytes(StandardCharsets.ISO_8859_1);
        StringBuilder sb = new StringBuilder(msgBinary.length);
        for (int i = 0, c = msgBinary.length; i < c; i++) {
            // Masking with 0xFF keeps bytes 0x80 to 0xFF as chars 128 to 255 instead of
            // sign-extending them to negative values.
            char ch = (char) (msgBinary[i] & 0xFF);
            // The charset turns an unmappable character into '?', so a '?' where the input had
            // something else shows the input went outside ISO-8859-1.
            if (ch == '?' && msg.charAt(i) != '?') {
                throw new IllegalArgumentException("Message contains characters outside ISO-8859-1" +
                        " encoding.");
            }
            sb.append(ch); // Not responsible for directly encoding Unicode characters.
        }
        this.message = sb.toString();
        this.forcedShape = SymbolShapeHint.FORCE_NONE;
        // This is only an initial capacity; the buffer still grows if more codewords than message
        // characters are appended.
        this.codewords = new StringBuilder(msg.length());
        // -1 means no encodation has been recorded yet; finishEncoding in X12Encoder only
        // overwrites it while it is still negative.
        this.lastEncodation = -1;
    }

    /** @return the number of characters that have currently been encoded. */
    public int getCodewordCount() {
        return codewords.length();
    }

    /** @return character at the current position. */
    public char getCurrentChar() {
        return message.charAt(pos);
    }

    /** @return number of characters that still need to be encoded. */
    public int getRemainingChars() {
        // Characters reserved by skipAtEnd are never counted as remaining, so this is zero once
        // pos reaches that boundary.
        return message.length() - skipAtEnd - pos;
    }

    /**
     * @return whether there are characters left to encode.
     */
    public boolean hasMoreChars() {
        return pos < message.length() - skipAtEnd;
    }

    /**
     * Updates the symbol info for the current number of codewords that would be needed for encoding.
     */
    public void updateSymbolInfo() {
        updateSymbolInfoFor(getCodewordCount());
    }

    /**
     * Updates the symbol info for the specified number of codewords.
     */
    public void updateSymbolInfoFor(int codewordCount) {
        // The lookup runs only when there is no symbol yet or the count outgrows its capacity, so
        // the symbol never shrinks here.
        if (symbolInfo == null || codewordCount > symbolInfo.dataCapacity) {
            symbolInfo = SymbolInfo.lookup(codewordCount, forcedShape,
                    squareSymbols, rectSymbols, true);
        }
    }
}
