// Stand-in for a Firebase Auth reporting callback held by a tagged holder.
package auth;

public interface Reporter {
}
