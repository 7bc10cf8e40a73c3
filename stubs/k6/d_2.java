// Stand-in for a callback interface of the ads library (short name); the code calls none of its members.
package k6;

public interface d_2 {
}
