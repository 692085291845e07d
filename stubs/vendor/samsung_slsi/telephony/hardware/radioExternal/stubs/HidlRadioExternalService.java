/*
 * Stand-in for the modem-side HIDL radio external service, which lives in another process on a
 * device: an HwBinder that answers each code that the V1_1 proxy sends, reads the arguments in the
 * order the proxy writes them, and keeps them in received, by method name.
 */
package vendor.samsung_slsi.telephony.hardware.radioExternal.stubs;

import android.os.DeadObjectException;
import android.os.HwBinder;
import android.os.HwParcel;
import android.os.IHwBinder;
import android.os.IHwInterface;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class HidlRadioExternalService extends HwBinder {
    public static final String V1_0 = "vendor.samsung_slsi.telephony.hardware.radioExternal@1.0::IOemSlsiRadioExternal";
    public static final String V1_1 = "vendor.samsung_slsi.telephony.hardware.radioExternal@1.1::IOemSlsiRadioExternal";
    public static final String BASE = "android.hidl.base@1.0::IBase";
    /** Status of a request whose token isn't in the chain; any non-zero status is a failure. */
    public static final int UNKNOWN_TRANSACTION = -74;
    /** The HAL's error code when no response callback is given. */
    public static final int INVALID_ARGUMENTS = 2;

    public final Map<String, List<Object>> received = new LinkedHashMap<>();
    private final List<String> chain;
    private final Map<IHwBinder.DeathRecipient, Long> recipients = new LinkedHashMap<>();
    private boolean stopped;

    /** chain: the interface descriptors this service serves, its own first. */
    public HidlRadioExternalService(String... chain) {
        this.chain = Arrays.asList(chain);
    }

    @Override
    public void onTransact(int code, HwParcel request, HwParcel reply, int flags) throws RemoteException {
        if (stopped) {
            throw new DeadObjectException();
        }
        String token = code == 1 || code == 3 || code == 4 ? V1_0 : code == 5 || code == 6 ? V1_1 : BASE;
        if (!chain.contains(token)) {
            reply.writeStatus(UNKNOWN_TRANSACTION);
            return;
        }
        request.enforceInterface(token);
        switch (code) {
            case 1:
                received.put("sendRequestRaw", List.of(request.readInt32(), request.readInt32(),
                        request.readInt32(), request.readInt32(), request.readInt32(), request.readInt8Vector()));
                break;
            case 3:
            case 5: {
                IHwBinder response = request.readStrongBinder();
                IHwBinder indication = request.readStrongBinder();
                List<Object> callbacks = new ArrayList<>(Arrays.asList(response, indication));
                if (code == 5) {
                    callbacks.add(request.readString());
                }
                received.put(code == 3 ? "setResponseFunctions" : "setResponseFunctions_1_1", callbacks);
                reply.writeStatus(HwParcel.STATUS_SUCCESS);
                reply.writeInt32(response == null ? INVALID_ARGUMENTS : 0);
                break;
            }
            case 4:
                received.put("clearResponseFunctions", List.of(request.readInt32()));
                reply.writeStatus(HwParcel.STATUS_SUCCESS);
                break;
            case 6:
                received.put("setIndicationFilter", List.of(request.readInt32(), request.readInt32Vector()));
                break;
            case 256067662:
                reply.writeStatus(HwParcel.STATUS_SUCCESS);
                reply.writeStringVector(new ArrayList<>(chain));
                break;
            case 256136003:
                reply.writeStatus(HwParcel.STATUS_SUCCESS);
                reply.writeString(chain.get(0));
                break;
            default:
                reply.writeStatus(UNKNOWN_TRANSACTION);
        }
    }

    /** The service's process ends: each death recipient gets its cookie. */
    public void stop() {
        stopped = true;
        recipients.forEach(IHwBinder.DeathRecipient::serviceDied);
        recipients.clear();
    }

    @Override
    public IHwInterface queryLocalInterface(String descriptor) {
        // The service lives in another process: callers get a proxy.
        return null;
    }

    @Override
    public boolean linkToDeath(IHwBinder.DeathRecipient recipient, long cookie) {
        recipients.put(recipient, cookie);
        return true;
    }

    @Override
    public boolean unlinkToDeath(IHwBinder.DeathRecipient recipient) {
        return recipients.remove(recipient) != null;
    }
}
