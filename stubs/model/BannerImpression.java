// Stand-in for in-app messaging's banner message: one action.
package model;

public class BannerImpression extends Impression {
    public final Action action;

    public BannerImpression(campaigns.Campaign campaign, Action action) {
        super(campaign, Type.BANNER);
        this.action = action;
    }
}
