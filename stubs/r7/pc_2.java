// Stand-in for Firebase Auth's phone-number request: v the ID token.
package r7;

public class pc_2 {
    public String v;
}
