// Stand-in for the event transport's context: b() backend name, c() extras, d() priority.
package r5;

public final class i_2 {
    private final String backendName;
    private final byte[] extras;
    private final o5.d_2 priority;

    public i_2(String backendName, byte[] extras, o5.d_2 priority) {
        this.backendName = backendName;
        this.extras = extras;
        this.priority = priority;
    }

    public String b() {
        return backendName;
    }

    public byte[] c() {
        return extras;
    }

    public o5.d_2 d() {
        return priority;
    }
}
