// Stand-in for the ads library's initialization status (short name); no adapters are reported here.
package e6;

public class b_2 implements adinit.InitStatus {
}
