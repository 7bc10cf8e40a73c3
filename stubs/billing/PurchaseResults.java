// Stand-in for the billing library's fixed results the purchase flow reports.
package billing;

public final class PurchaseResults {
    public static final PurchaseResult OK = PurchaseResult.of(0, "");
    public static final PurchaseResult SERVICE_DISCONNECTED = PurchaseResult.of(-1, "Service disconnected.");
    public static final PurchaseResult SERVICE_TIMEOUT = PurchaseResult.of(-3, "Timeout communicating with service.");
    public static final PurchaseResult SUBSCRIPTIONS_NOT_SUPPORTED = PurchaseResult.of(-2, "Client does not support subscriptions.");
    public static final PurchaseResult EXTRA_PARAMS_NOT_SUPPORTED = PurchaseResult.of(-2, "Client does not support extra params.");
    public static final PurchaseResult MULTI_ITEM_NOT_SUPPORTED = PurchaseResult.of(-2, "Client does not support multi-item purchases.");
    public static final PurchaseResult OFFER_ID_TOKEN_NOT_SUPPORTED = PurchaseResult.of(-2, "Client does not support offer id tokens.");
}
