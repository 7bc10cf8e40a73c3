// Stand-in for Firestore's observer of a call's stream.
package jb;

public interface r_2 {
}
