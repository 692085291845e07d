/*
 * The library as a caller runs it, with Robolectric as the Android host and the stand-in services
 * of stubs/ as the modem side. Run: mvn -q test -Dtest=RadioExternalExample
 */
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import android.os.Binder;

import vendor.samsung_slsi.telephony.hardware.radioExternal.IOemSlsiRadioExternal;
import vendor.samsung_slsi.telephony.hardware.radioExternal.stubs.AidlRadioExternalService;
import vendor.samsung_slsi.telephony.hardware.radioExternal.stubs.HidlCallback;
import vendor.samsung_slsi.telephony.hardware.radioExternal.stubs.HidlRadioExternalService;

@RunWith(RobolectricTestRunner.class)
public class RadioExternalExample {
    @Test
    public void run() throws Exception {
        // The host's part: the modem-side services.
        HidlRadioExternalService hidlService = new HidlRadioExternalService(
            HidlRadioExternalService.V1_1, HidlRadioExternalService.V1_0, HidlRadioExternalService.BASE);
        // Registration must come before getService, which looks the binder up by the name "slot1".
        // The chain given above lists the 1.1 descriptor first and lets the service answer both
        // 1.0 and 1.1 calls.
        hidlService.registerService("slot1");
        AidlRadioExternalService aidlService = new AidlRadioExternalService();

        // HIDL: get the service, then call it through the 1.0 and 1.1 interfaces.
        vendor.samsung_slsi.telephony.hardware.radioExternal.V1_0.IOemSlsiRadioExternal radio =
            vendor.samsung_slsi.telephony.hardware.radioExternal.V1_0.IOemSlsiRadioExternal.getService("slot1", false);
        // Printing the proxy calls its toString, which is itself a transaction and prints the
        // first chain entry followed by "@Proxy".
        System.out.println("HIDL getService: " + radio);
        HidlCallback callback = new HidlCallback();
        // Prints 0, because the service answers INVALID_ARGUMENTS (2) only when the response
        // binder it reads is null.
        System.out.println("HIDL setResponseFunctions: " + radio.setResponseFunctions(callback, callback));
        // lenOfData is sent as given beside the payload, not derived from it, so 3 matches the
        // three bytes only because the caller wrote it so.
        radio.sendRequestRaw(1, 0x101, 3, 1, 0, new ArrayList<>(List.of((byte) 0x0a, (byte) 0x0b, (byte) 0x0c)));
        vendor.samsung_slsi.telephony.hardware.radioExternal.V1_1.IOemSlsiRadioExternal radio1_1 =
            (vendor.samsung_slsi.telephony.hardware.radioExternal.V1_1.IOemSlsiRadioExternal) radio;
        System.out.println("HIDL setResponseFunctions_1_1: " + radio1_1.setResponseFunctions_1_1(callback, callback, "example"));
        radio1_1.setIndicationFilter(2, new ArrayList<>(List.of(1, 5)));
        radio.clearResponseFunctions(2);
        print("HIDL service received", hidlService.received);

        // AIDL: the four calls through asInterface.
        IOemSlsiRadioExternal aidl = IOemSlsiRadioExternal.asInterface(aidlService);
        System.out.println("AIDL setResponseFunctions: " + aidl.setResponseFunctions(() -> new Binder(), () -> new Binder(), "example"));
        aidl.sendRequestRaw(2, 8, 0x101, 1, new byte[] {0x0a, 0x0b});
        aidl.setIndicationFilter(5, new int[] {1, 2});
        aidl.clearResponseFunctions(3);
        print("AIDL service received", aidlService.received);
    }

    private static void print(String title, Map<String, List<Object>> received) {
        System.out.println(title + ":");
        // deepToString prints the contents of byte[] and int[] arguments, so the AIDL raw request
        // shows as [2, 8, 257, 1, [10, 11]] rather than as an array's identity string.
        received.forEach((call, arguments) -> System.out.println("  " + call + " " + Arrays.deepToString(arguments.toArray())));
    }
}
