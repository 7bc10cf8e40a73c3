package encoding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class X12EncoderTest {

    @Test
    public void encodesTripletsAndHandsBackTheRest() {
        // Thirteen characters: four triplets use twelve, so each pair of codewords stands for
        // three characters, and one 'B' is left over.
        EncoderContext context = new EncoderContext("ABC>ABC123>AB");
        new X12Encoder().encode(context);
        StringBuilder words = new StringBuilder();
        for (char c : context.codewords.toString().toCharArray()) {
            words.append((int) c).append(' ');
        }
        // Four triplets, then the unlatch; the last 'B' is left for the next encodation.
        assertEquals("89 233 14 192 100 207 44 31 254 ", words.toString());
        assertEquals(12, context.pos);
        // Lowercase letters are outside the X12 set, so this input is rejected.
        assertThrows(IllegalArgumentException.class,
                () -> new X12Encoder().encode(new EncoderContext("ABc")));
    }
}
