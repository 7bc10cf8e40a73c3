// Stand-in for Play services' telemetry binder service: keeps what is registered with it.
package service;

import com.google.android.gms.common.internal.zaaa;

import java.util.ArrayList;
import java.util.List;

public class Service {
    public final List<zaaa> registered = new ArrayList<>();

    public void register(zaaa data) {
        registered.add(data);
    }
}
