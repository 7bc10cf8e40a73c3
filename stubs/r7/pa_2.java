// Stand-in for Firebase Auth's e-mail and password sign-in request.
package r7;

public class pa_2 extends yb_2 {
    private final String email;
    private final String password;

    /**
     * The tenantId is ignored here, while Firebase Auth looks the account up within that tenant.
     */
    public pa_2(String email, String password, String tenantId) {
        this.email = email;
        this.password = password;
    }

    @Override
    Object execute(u9_2 service) throws Exception {
        return service.signIn(email, password);
    }
}
