package vendor.samsung_slsi.telephony.hardware.radioExternal.V1_0;

import android.os.HwBinder;
import android.os.IHwBinder;
import android.os.IHwInterface;
import android.os.RemoteException;

import vendor.samsung_slsi.telephony.hardware.radioExternal.V1_1.IOemSlsiRadioExternal.Proxy;

/**
 * Oem Interface Functions
 */
public interface IOemSlsiRadioExternal extends IHwInterface {
    /**
     * Provide corresponding IOemSlsiRadioExternal.Response function pointers to HAL.
     * 
     * @param responseFunctions Corresponding function pointers to HAL
     * @param indicationFunctions Corresponding indication function pointers to HAL
     * @return       Error code
     */
    int setResponseFunctions(IOemSlsiRadioExternalRes responseFunctions, IOemSlsiRadioExternalInd indicationFunctions)
        throws RemoteException;
    /**
     * Clears the response functions registered with the HAL.
     * 
     * @param serial     Serial of the request
     */
    void clearResponseFunctions(int serial)
        throws RemoteException;
    /**
     * Send a raw request to the Modem.
     * 
     * @param serial     Serial number of request
     * @param requestId  Oem Request Id
     * @param lenOfData  Length of payload in bytes
     * @param version    Request version
     * @param flags      Request flags
     * @param data       Payload bytes
     */
    void sendRequestRaw(int serial, int requestId, int lenOfData, int version, int flags, java.util.ArrayList<Byte> data)
        throws RemoteException;
    /**
     * Provides a human-readable representation of this interface.
     * @return the hierarchical FQ-names of the interfaces which this interfaces inherits
     *    from or declares, with this interface at the first position.
     */
    java.util.ArrayList<String> interfaceChain()
        throws RemoteException;
    /** Registers a death recipient. */
    boolean linkToDeath(IHwBinder.DeathRecipient recipient, long cookie);
    /** Unregisters a death recipient. */
    boolean unlinkToDeath(IHwBinder.DeathRecipient recipient);

    // Helper functions to interact with the hwbinder.
    static IOemSlsiRadioExternal asInterface(IHwBinder binder) {
        // A null binder gives null, so a failed lookup passes through unchanged.
        if (binder == null) {
            return null;
        }

        // A binder served in this process yields its local object, which is returned directly
        // without a proxy.
        IHwInterface iface =
            binder.queryLocalInterface("vendor.samsung_slsi.telephony.hardware.radioExternal@1.0::IOemSlsiRadioExternal");

        if ((iface != null) && (iface instanceof IOemSlsiRadioExternal)) {
            return (IOemSlsiRadioExternal)iface;
        }

        IOemSlsiRadioExternal proxy = new Proxy(binder);

        try {
            // A remote binder is accepted only if its interface chain lists this exact descriptor,
            // so a service of another interface or version is rejected.
            for (String descriptor : proxy.interfaceChain()) {
                if (descriptor.equals("vendor.samsung_slsi.telephony.hardware.radioExternal@1.0::IOemSlsiRadioExternal")) {
                    return proxy;
                }
            }
        } catch (RemoteException e) {
        }

        // Null also comes back when the interfaceChain call throws a RemoteException, which is
        // caught above, so callers must check for null rather than catch.
        return null;
    }

    static IOemSlsiRadioExternal getService(String serviceName, boolean retry)
        throws RemoteException {
        // The service name picks the instance, and retry is passed unchanged to
        // HwBinder.getService.
        return IOemSlsiRadioExternal.asInterface(HwBinder.getService("vendor.samsung_slsi.telephony.hardware.radioExternal@1.0::IOemSlsiRadioExternal", serviceName, retry));
    }
}
