// Stand-in for in-app messaging's message: the campaign it belongs to.
package cc;

public final class h_2 {
    public final String campaignId;

    public h_2(String campaignId) {
        this.campaignId = campaignId;
    }
}
