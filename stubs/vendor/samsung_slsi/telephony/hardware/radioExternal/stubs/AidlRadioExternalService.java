/*
 * Stand-in for the modem-side AIDL radio external service, which lives in another process on a
 * device: a Binder that answers the codes that the AIDL proxy sends, reads the arguments in the
 * order the proxy writes them, and keeps them in received, by method name.
 */
package vendor.samsung_slsi.telephony.hardware.radioExternal.stubs;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import vendor.samsung_slsi.telephony.hardware.radioExternal.IOemSlsiRadioExternal;

public class AidlRadioExternalService extends Binder {
    /** The HAL's error code when no response callback is given. */
    public static final int INVALID_ARGUMENTS = 2;

    public final Map<String, List<Object>> received = new LinkedHashMap<>();

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != 1 && code != 2 && code != 4 && code != 5) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface(IOemSlsiRadioExternal.DESCRIPTOR);
        switch (code) {
            case 1:
                received.put("clearResponseFunctions", List.of(data.readInt()));
                break;
            case 2:
                received.put("sendRequestRaw", List.of(data.readInt(), data.readInt(), data.readInt(), data.readInt(),
                        data.createByteArray()));
                break;
            case 4:
                received.put("setIndicationFilter", List.of(data.readInt(), data.createIntArray()));
                break;
            default: {
                IBinder response = data.readStrongBinder();
                received.put("setResponseFunctions", Arrays.asList(response, data.readStrongBinder(), data.readString()));
                reply.writeNoException();
                reply.writeInt(response == null ? INVALID_ARGUMENTS : 0);
            }
        }
        return true;
    }
}
