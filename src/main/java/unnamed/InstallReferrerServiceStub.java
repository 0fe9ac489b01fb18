/*
 * Turns a binder into an InstallReferrerService: if the binder's local interface under the fixed
 * descriptor string already implements it, that object is returned directly; otherwise calls go
 * through a new InstallReferrerServiceProxy that wraps the binder.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public abstract class InstallReferrerServiceStub extends Binder2 implements InstallReferrerService {

    public static InstallReferrerService asInterface(IBinder iBinder) {
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
        if (queryLocalInterface instanceof InstallReferrerService) {
            return (InstallReferrerService) queryLocalInterface;
        } else {
            return new InstallReferrerServiceProxy(iBinder);
        }
    }

    protected InstallReferrerServiceStub() {
        super(null);
    }
}
