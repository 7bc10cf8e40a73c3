// Stand-in for Glide's bitmap pool (short name): where bitmap resources come from and go back to.
package p3;

public interface d_2 {
}
