// Stand-in for Firestore's settings provider (short name).
package eb;

public class h0_2 {
}
