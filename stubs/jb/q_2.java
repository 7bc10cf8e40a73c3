// Stand-in for Firestore's provider of extra call headers.
package jb;

public interface q_2 {
}
