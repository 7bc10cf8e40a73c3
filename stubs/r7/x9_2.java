// Stand-in for Firebase Auth's create-account request (e-mail and password).
package r7;

public class x9_2 extends yb_2 {
    private final String email;
    private final String password;

    /**
     * The tenantId is ignored here, while Firebase Auth creates the account within that tenant.
     */
    public x9_2(String email, String password, String tenantId) {
        this.email = email;
        this.password = password;
    }

    @Override
    Object execute(u9_2 service) throws Exception {
        return service.create(email, password);
    }
}
