// Stand-in for the media library's session player connector (short name).
package d1;

public class o_2 {
}
