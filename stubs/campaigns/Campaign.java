// Stand-in for in-app messaging's campaign: its own expiry (0 = none) and whether its impressions are suppressed.
package campaigns;

public class Campaign {
    public final long expiry;
    public final boolean suppressed;

    public Campaign(long expiry, boolean suppressed) {
        this.expiry = expiry;
        this.suppressed = suppressed;
    }

    public long expiresAt() {
        return expiry;
    }
}
