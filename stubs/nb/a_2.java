// Stand-in for in-app messaging's campaign analytics event: K sets the dismiss type, L the render error, i() its bytes.
package nb;

import java.nio.charset.StandardCharsets;

public final class a_2 extends od.x_2 {
    private final String campaignId;
    private final String installationId;
    private Object dismissType;
    private Object renderErrorReason;

    public a_2(String campaignId, String installationId) {
        this.campaignId = campaignId;
        this.installationId = installationId;
    }

    @Override
    protected od.x_2 copy() {
        nb.a_2 copy = new nb.a_2(campaignId, installationId);
        copy.dismissType = dismissType;
        copy.renderErrorReason = renderErrorReason;
        return copy;
    }

    public static void K(nb.a_2 event, com.google.firebase.inappmessaging.b_2 type) {
        event.dismissType = type;
    }

    public static void L(nb.a_2 event, com.google.firebase.inappmessaging.f_2 reason) {
        event.renderErrorReason = reason;
    }

    /**
     * This gives text here, not the protobuf wire-format bytes of a real message.
     */
    public byte[] i() {
        return ("campaign=" + campaignId + ";installation=" + installationId + ";dismiss=" + dismissType
                + ";renderError=" + renderErrorReason).getBytes(StandardCharsets.UTF_8);
    }
}
