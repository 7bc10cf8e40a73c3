// Stand-in for the ads library's custom-event banner listener (short name).
package j5;

public interface d_2 {
}
