// Stand-in for the ads library's initialization status (readable name; e6.b_2 implements it).
package adinit;

public interface InitStatus {
}
