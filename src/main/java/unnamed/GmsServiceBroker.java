/*
 * Binder interface with one remote call that passes a callback and a GetServiceRequest.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.common.internal.GetServiceRequest;

public interface GmsServiceBroker extends IInterface {
    void getService(ServiceCallback serviceCallback, GetServiceRequest getServiceRequest) throws RemoteException;
}
