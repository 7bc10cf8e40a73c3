// Stand-in for in-app messaging's modal message: one action.
package model;

public class ModalImpression extends Impression {
    public final Action action;

    public ModalImpression(campaigns.Campaign campaign, Action action) {
        super(campaign, Type.MODAL);
        this.action = action;
    }
}
