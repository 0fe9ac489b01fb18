/*
 * Runnable that takes a Context from owner.c.a, calls d() on it, then passes owner.c and a
 * ComponentName for the measurement service class in that context to x15.x.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;

public final class ServiceStarter implements Runnable {
    public final v15 owner;

    public ServiceStarter(v15 owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        x15 appMeasurementService = this.owner.c;
        Context context = appMeasurementService.a.a();
        this.owner.c.a.d();
        x15.x(appMeasurementService, new ComponentName(context, "com.google.android.gms.measurement.AppMeasurementService"));
    }
}
