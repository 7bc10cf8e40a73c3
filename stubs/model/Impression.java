// Stand-in for in-app messaging's message: its campaign and its type.
package model;

public abstract class Impression {
    public final campaigns.Campaign campaign;
    public final Type type;

    protected Impression(campaigns.Campaign campaign, Type type) {
        this.campaign = campaign;
        this.type = type;
    }

    public enum Type { CARD, MODAL, BANNER, IMAGE_ONLY }
}
