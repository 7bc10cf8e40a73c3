package encoding;

/**
 * A single step in the encoding of a message.
 */
public interface EncodingStep {

    /**
     * Encode the next portion of the message.
     * @param context the encoding state to read from and update
     */
    void encode(encoding.EncoderContext context);
}
