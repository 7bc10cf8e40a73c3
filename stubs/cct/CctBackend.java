// Stand-in for the event transport's CCT backend: its encoder and read timeout, the POST request and its response.
package cct;

import java.net.URL;

public class CctBackend {
    public final encoding.DataEncoder encoder;
    public final int readTimeout;

    public CctBackend(encoding.DataEncoder encoder, int readTimeout) {
        this.encoder = encoder;
        this.readTimeout = readTimeout;
    }

    public static final class Request {
        public final URL url;
        public final payload.BatchRequest body;
        public final String apiKey;

        public Request(URL url, payload.BatchRequest body, String apiKey) {
            this.url = url;
            this.body = body;
            this.apiKey = apiKey;
        }
    }

    public static final class Response {
        public final int status;
        public final URL redirect;
        public final long waitMillis;

        public Response(int status, URL redirect, long waitMillis) {
            this.status = status;
            this.redirect = redirect;
            this.waitMillis = waitMillis;
        }
    }
}
