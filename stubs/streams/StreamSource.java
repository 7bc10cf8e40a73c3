// Stand-in for a stream stage: the upstream it reads from.
package streams;

public class StreamSource {
    public Object upstream;
}
