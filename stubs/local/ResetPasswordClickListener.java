// Stand-in for Firestore's local store decoder of a stored (id, blob) row.
package local;

public interface ResetPasswordClickListener {
    Object decodeEntry(int id, byte[] blob);
}
