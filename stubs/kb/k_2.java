// Stand-in for Firestore's supplier: get() gives the work's result.
package kb;

public interface k_2 {
    Object get();
}
