// Stand-in for in-app messaging's card message: a primary and a secondary action.
package model;

public class CardImpression extends Impression {
    public final Action primaryAction;
    public final Action secondaryAction;

    public CardImpression(campaigns.Campaign campaign, Action primaryAction, Action secondaryAction) {
        super(campaign, Type.CARD);
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
    }
}
