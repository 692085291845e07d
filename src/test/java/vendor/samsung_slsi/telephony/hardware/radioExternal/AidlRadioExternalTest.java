package vendor.samsung_slsi.telephony.hardware.radioExternal;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.os.Binder;
import android.os.IBinder;
import android.os.RemoteException;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import vendor.samsung_slsi.telephony.hardware.radioExternal.stubs.AidlRadioExternalService;

@RunWith(RobolectricTestRunner.class)
public class AidlRadioExternalTest {
    private final AidlRadioExternalService service = new AidlRadioExternalService();
    private final IOemSlsiRadioExternal radio = IOemSlsiRadioExternal.asInterface(service);

    @Test
    public void asInterfaceGivesAProxyOnTheBinder() {
        assertSame(service, radio.asBinder());
        assertNull(IOemSlsiRadioExternal.asInterface(null));
    }

    @Test
    public void setResponseFunctionsHandsOnTheCallbacksAndReturnsTheServiceCode() throws Exception {
        IBinder response = new Binder();
        IBinder indication = new Binder();

        // 0 comes back because the service replies INVALID_ARGUMENTS (2) only when the first
        // binder it reads is null, as with the null response below.
        assertEquals(0, radio.setResponseFunctions(() -> response, () -> indication, "client"));
        assertEquals(Arrays.asList(response, indication, "client"), service.received.get("setResponseFunctions"));
        assertEquals(AidlRadioExternalService.INVALID_ARGUMENTS, radio.setResponseFunctions(null, () -> indication, "client"));
        // A bare Binder answers none of the interface's codes, and the test requires that failure
        // to reach the caller as a RemoteException.
        assertThrows(RemoteException.class,
            () -> IOemSlsiRadioExternal.asInterface(new Binder()).setResponseFunctions(() -> response, null, "client"));
    }

    @Test
    public void sendRequestRawSendsTheHeaderAndPayloadInOrder() throws Exception {
        radio.sendRequestRaw(7, 8, 0x101, 2, new byte[] {1, 2, -1});
        List<Object> request = service.received.get("sendRequestRaw");
        // Only the first four entries go through equals, since the byte[] at index 4 would compare
        // by identity; assertArrayEquals checks its contents, including -1 as a signed byte.
        assertEquals(List.of(7, 8, 0x101, 2), request.subList(0, 4));
        assertArrayEquals(new byte[] {1, 2, -1}, (byte[]) request.get(4));
    }

    @Test
    public void setIndicationFilterSendsTheFilterAndClients() throws Exception {
        radio.setIndicationFilter(3, new int[] {10, 20});
        List<Object> filter = service.received.get("setIndicationFilter");
        assertEquals(3, filter.get(0));
        assertArrayEquals(new int[] {10, 20}, (int[]) filter.get(1));
    }

    @Test
    public void clearResponseFunctionsSendsTheId() throws Exception {
        radio.clearResponseFunctions(9);
        assertEquals(List.of(9), service.received.get("clearResponseFunctions"));
    }
}
