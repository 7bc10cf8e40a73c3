// Stand-in for Firestore's local store decoder of a stored blob column.
package local;

public interface BlobDecoder {
    Object decode(byte[] blob);
}
