// Stand-in for the event transport's event store limits: e() largest database size, d() largest inline payload.
package w5;

public final class StoreConfig {
    private final long maxStorageBytes;
    private final int maxBlobBytes;

    public StoreConfig(long maxStorageBytes, int maxBlobBytes) {
        this.maxStorageBytes = maxStorageBytes;
        this.maxBlobBytes = maxBlobBytes;
    }

    public long e() {
        return maxStorageBytes;
    }

    public int d() {
        return maxBlobBytes;
    }
}
