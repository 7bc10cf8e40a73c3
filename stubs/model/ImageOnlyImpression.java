// Stand-in for in-app messaging's image-only message: one action.
package model;

public class ImageOnlyImpression extends Impression {
    public final Action action;

    public ImageOnlyImpression(campaigns.Campaign campaign, Action action) {
        super(campaign, Type.IMAGE_ONLY);
        this.action = action;
    }
}
