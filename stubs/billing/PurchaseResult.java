// Stand-in for the billing library's result: a response code (0 = OK) and a debug message.
package billing;

public class PurchaseResult {
    public int responseCode;
    public String debugMessage = "";

    static PurchaseResult of(int code, String message) {
        PurchaseResult result = new PurchaseResult();
        result.responseCode = code;
        result.debugMessage = message;
        return result;
    }
}
