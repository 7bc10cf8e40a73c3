// Stand-in for Firestore's local document: whether it holds writes not yet sent.
package documents;

public interface Document {
    boolean hasLocalChanges();
}
