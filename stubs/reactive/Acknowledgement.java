// Stand-in for a stream's acknowledgement.
package reactive;

public class Acknowledgement {
}
