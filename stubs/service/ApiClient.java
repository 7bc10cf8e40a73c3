// Stand-in for Play services' telemetry API client: connected to its service.
package service;

import client.Client;

public class ApiClient implements Client {
    private final Service service = new Service();

    @Override
    public Object getService() {
        return service;
    }
}
