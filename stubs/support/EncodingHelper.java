// Stand-in for the data-matrix encoder's shared helpers: the mode look-ahead hands on to zxing's HighLevelEncoder.
package support;

import com.google.zxing.datamatrix.encoder.HighLevelEncoder;

import java.lang.reflect.Method;

public final class EncodingHelper {

    /** The mode the rest of the message from startpos is best encoded in (zxing's look-ahead). */
    public static int lookAheadTest(CharSequence msg, int startpos, int currentMode) {
        try {
            Method m = HighLevelEncoder.class.getDeclaredMethod("lookAheadTest",
                    CharSequence.class, int.class, int.class);
            m.setAccessible(true);
            return (Integer) m.invoke(null, msg, startpos, currentMode);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void illegalCharacter(char c) {
        throw new IllegalArgumentException("Illegal character: " + c + " (0x" + Integer.toHexString(c) + ")");
    }
}
