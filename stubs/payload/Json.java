// Stand-in for the event transport's response parser: reads {"nextRequestWaitMillis": n} into a LogResponse.
package payload;

import java.io.IOException;
import java.io.Reader;
import org.json.JSONException;
import org.json.JSONObject;

public final class Json {
    public static Object parse(Reader reader) throws IOException, JSONException {
        StringBuilder text = new StringBuilder();
        for (int c; (c = reader.read()) != -1; ) {
            text.append((char) c);
        }
        return new LogResponse(new JSONObject(text.toString()).optLong("nextRequestWaitMillis"));
    }
}
