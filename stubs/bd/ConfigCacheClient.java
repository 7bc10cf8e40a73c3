// Stand-in for remote config's config cache: c(configs) stores the container and gives a task finished with it.
package bd;

public final class ConfigCacheClient {
    private c_2 stored;

    /**
     * Keeps the container only in memory; Firebase's cache client also writes it to disk.
     */
    public d8.i_2<c_2> c(c_2 configs) {
        stored = configs;
        return d8.l_2.e(configs);
    }
}
