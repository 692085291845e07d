/*
 * Declares a binder interface for sending raw radio requests, filtering indications and
 * registering response and indication callbacks, plus a factory that turns an IBinder into an
 * object of this type. asInterface returns null for a null binder, the local object when the
 * binder lives in this process, and otherwise a proxy that turns each call into a parcel
 * transaction.
 */
package vendor.samsung_slsi.telephony.hardware.radioExternal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface IOemSlsiRadioExternal extends IInterface {
    /**
     * The proxy writes this string first into each outgoing parcel, and asInterface uses it as the
     * key for the local lookup.
     */
    public static final String DESCRIPTOR = "vendor$samsung_slsi$telephony$hardware$radioExternal$IOemSlsiRadioExternal".replace('$', '.');

    public void clearResponseFunctions(int serial) throws RemoteException;
    public void sendRequestRaw(int serial, int token, int reqID, int reqCategory, byte[] reqData) throws RemoteException;
    public void setIndicationFilter(int filter, int[] nClientID) throws RemoteException;
    /**
     * Of the four calls, only this one returns a value.
     */
    public int setResponseFunctions(IOemSlsiRadioExternalRes response, IOemSlsiRadioExternalInd indication, String targetClassName) throws RemoteException;

    static IOemSlsiRadioExternal asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }

        // A binder served in this process yields its local object, without a proxy.
        IInterface iface = binder.queryLocalInterface(DESCRIPTOR);

        if ((iface != null) && (iface instanceof IOemSlsiRadioExternal)) {
            return (IOemSlsiRadioExternal)iface;
        }

        return new IOemSlsiRadioExternalProxy(binder);
    }
}
