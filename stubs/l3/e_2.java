// Stand-in for Glide's options (short name): the options handed on to transcoders.
package l3;

public class e_2 {
}
