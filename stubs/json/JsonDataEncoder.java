// Stand-in for the event transport's JSON encoder: writes a batch request as JSON (org.json) and flushes.
package json;

import java.io.IOException;
import java.io.Writer;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonDataEncoder implements encoding.DataEncoder {
    public void encode(Object value, Writer writer) throws IOException, encoding.EncodingException {
        if (!(value instanceof payload.BatchRequest)) {
            throw new encoding.EncodingException("No encoder for " + value);
        }
        try {
            writer.write(new JSONObject().put("logRequest", new JSONArray(((payload.BatchRequest) value).logRequests)).toString());
        } catch (JSONException e) {
            throw new encoding.EncodingException(e.getMessage());
        }
        writer.flush();
    }
}
