/*
 * Binder interface with one remote method that hands over a callback for a query about unused app
 * restrictions, plus an abstract Stub for the serving side. The Stub registers itself under the
 * descriptor string and dispatches incoming transactions: code 1 checks the descriptor, reads the
 * callback's binder and calls queryUnusedAppRestrictions; one other recognised code replies with
 * the descriptor string; every other code goes to Binder's default handling.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import androidx.core.app.unusedapprestrictions.IUnusedAppRestrictionsBackportCallback;

public interface UnusedAppRestrictionsService extends IInterface {
    void queryUnusedAppRestrictions(IUnusedAppRestrictionsBackportCallback unusedAppRestrictionsCallback) throws RemoteException;

    public static abstract class Stub extends Binder implements UnusedAppRestrictionsService {
        public Stub() {
            attachInterface(this, "androidx.core.app.unusedapprestrictions.IUnusedAppRestrictionsBackportService");
        }

        @Override // android.os.IInterface
        public IBinder asBinder() {
            return this;
        }

        @Override // android.os.Binder
        public boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
            if (i != 1) {
                if (i != 1598968902) {
                    return super.onTransact(i, parcel, parcel2, i2);
                }
                parcel2.writeString("androidx.core.app.unusedapprestrictions.IUnusedAppRestrictionsBackportService");
                return true;
            }
            // enforceInterface rejects a parcel written for a different descriptor before any data
            // is read.
            parcel.enforceInterface("androidx.core.app.unusedapprestrictions.IUnusedAppRestrictionsBackportService");
            // Nothing is written to the reply parcel, so code 1 returns no data to the caller.
            queryUnusedAppRestrictions(IUnusedAppRestrictionsBackportCallback.Stub.asInterface(parcel.readStrongBinder()));
            return true;
        }
    }
}
