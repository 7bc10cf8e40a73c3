// Stand-in for protobuf-lite's default-value holder read before building a message.
package shared;

public final class ProtoInit {
    public static int defaultValue;
}
