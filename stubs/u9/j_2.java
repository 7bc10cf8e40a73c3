// Stand-in for Firebase's app options: b is the application id.
package u9;

public class j_2 {
    public final String b;

    public j_2(String applicationId) {
        this.b = applicationId;
    }
}
