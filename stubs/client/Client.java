// Stand-in for Play services' API client: the binder service it is connected to.
package client;

public interface Client {
    Object getService();
}
