// Stand-in for the event transport's store read run under its guard: load() gives the stored value.
package persistence;

public interface DataSource {
    Object load();
}
