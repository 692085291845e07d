/*
 * Stand-in for Android's hwbinder driver and hwservicemanager behind android.os.HwBinder, whose
 * natives do nothing under Robolectric: a Robolectric shadow that hands a transaction to the
 * binder's own onTransact and keeps registered services by instance name. Registered with
 * shadows= in robolectric.properties.
 */
package vendor.samsung_slsi.telephony.hardware.radioExternal.stubs;

import android.os.HwBinder;
import android.os.HwParcel;
import android.os.IHwBinder;
import android.os.RemoteException;

import java.util.HashMap;
import java.util.Map;
import java.util.NoSuchElementException;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

@Implements(HwBinder.class)
public class ShadowHwBinder {
    private static final Map<String, IHwBinder> services = new HashMap<>();

    @RealObject
    private HwBinder realBinder;

    @Implementation
    protected void transact(int code, HwParcel request, HwParcel reply, int flags) throws RemoteException {
        realBinder.onTransact(code, request, reply, flags);
    }

    @Implementation
    protected void registerService(String serviceName) {
        services.put(serviceName, realBinder);
    }

    @Implementation
    protected static IHwBinder getService(String iface, String serviceName, boolean retry) {
        IHwBinder binder = services.get(serviceName);
        if (binder == null) {
            throw new NoSuchElementException("no service " + iface + "/" + serviceName);
        }
        return binder;
    }
}
