package vendor.samsung_slsi.telephony.hardware.radioExternal.V1_1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static vendor.samsung_slsi.telephony.hardware.radioExternal.stubs.HidlRadioExternalService.BASE;
import static vendor.samsung_slsi.telephony.hardware.radioExternal.stubs.HidlRadioExternalService.V1_0;
import static vendor.samsung_slsi.telephony.hardware.radioExternal.stubs.HidlRadioExternalService.V1_1;

import android.os.IHwBinder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import vendor.samsung_slsi.telephony.hardware.radioExternal.stubs.HidlCallback;
import vendor.samsung_slsi.telephony.hardware.radioExternal.stubs.HidlRadioExternalService;

@RunWith(RobolectricTestRunner.class)
public class HidlRadioExternalTest {
    /**
     * The chain lists the 1.1 descriptor first, so interfaceDescriptor reports 1.1. Holding all
     * three tokens lets the service answer 1.0, 1.1 and base transactions.
     */
    private final HidlRadioExternalService service = new HidlRadioExternalService(V1_1, V1_0, BASE);

    /** Registers the service and gets it as a caller does, through V1_0's getService. */
    private static IOemSlsiRadioExternal connect(HidlRadioExternalService service) throws Exception {
        service.registerService("slot1");
        return (IOemSlsiRadioExternal) vendor.samsung_slsi.telephony.hardware.radioExternal.V1_0.IOemSlsiRadioExternal.getService("slot1", false);
    }

    @Test
    public void getServiceConnectsOnlyToALiveServiceThatServesVersion1_0() throws Exception {
        assertEquals(Arrays.asList(V1_1, V1_0, BASE), connect(service).interfaceChain());

        // Being registered is not enough: getService must give null when the chain lacks the 1.0
        // descriptor, and likewise once the service is stopped and every transaction throws
        // DeadObjectException.
        assertNull(connect(new HidlRadioExternalService("vendor.other@1.0::IOther", BASE)));
        service.stop();
        assertNull(connect(service));
    }

    @Test
    public void setResponseFunctionsHandsOnTheCallbacksAndReturnsTheServiceCode() throws Exception {
        IOemSlsiRadioExternal radio = connect(service);
        HidlCallback response = new HidlCallback();
        HidlCallback indication = new HidlCallback();

        assertEquals(0, radio.setResponseFunctions(response, null));
        // Arrays.asList is needed here because List.of rejects null elements. The null indication
        // is recorded as given, and only a null response yields INVALID_ARGUMENTS.
        assertEquals(Arrays.asList(response, null), service.received.get("setResponseFunctions"));
        assertEquals(0, radio.setResponseFunctions_1_1(response, indication, "client"));
        assertEquals(Arrays.asList(response, indication, "client"), service.received.get("setResponseFunctions_1_1"));
        assertEquals(HidlRadioExternalService.INVALID_ARGUMENTS, radio.setResponseFunctions(null, indication));

        IOemSlsiRadioExternal radio1_0 = connect(new HidlRadioExternalService(V1_0, BASE));
        // A 1.0-only service answers the 1.1 code with status UNKNOWN_TRANSACTION (-74), which
        // verifySuccess turns into an exception; the test accepts any RuntimeException.
        assertThrows(RuntimeException.class, () -> radio1_0.setResponseFunctions_1_1(response, null, "client"));
    }

    @Test
    public void sendRequestRawSendsTheHeaderAndPayloadInOrder() throws Exception {
        connect(service).sendRequestRaw(7, 0x101, 3, 1, 0, new ArrayList<>(List.of((byte) 1, (byte) 2, (byte) -1)));
        // The 1.0 request carries lenOfData (3) beside the payload, and the payload comes back as
        // a List of Byte with -1 kept signed.
        assertEquals(Arrays.asList(7, 0x101, 3, 1, 0, List.of((byte) 1, (byte) 2, (byte) -1)), service.received.get("sendRequestRaw"));
    }

    @Test
    public void setIndicationFilterSendsTheClientAndFilter() throws Exception {
        connect(service).setIndicationFilter(4, new ArrayList<>(List.of(10, 20)));
        assertEquals(Arrays.asList(4, List.of(10, 20)), service.received.get("setIndicationFilter"));
    }

    @Test
    public void clearResponseFunctionsSendsTheId() throws Exception {
        connect(service).clearResponseFunctions(9);
        assertEquals(List.of(9), service.received.get("clearResponseFunctions"));
    }

    @Test
    public void aLinkedRecipientGetsItsCookieWhenTheServiceStops() throws Exception {
        IOemSlsiRadioExternal radio = connect(service);
        List<Long> linked = new ArrayList<>();
        List<Long> unlinked = new ArrayList<>();
        IHwBinder.DeathRecipient stay = linked::add;
        IHwBinder.DeathRecipient leave = unlinked::add;
        assertTrue(radio.linkToDeath(stay, 42L));
        assertTrue(radio.linkToDeath(leave, 43L));
        assertTrue(radio.unlinkToDeath(leave));

        // stop calls serviceDied with each remaining cookie, so only 42 arrives; the unlinked
        // recipient was already removed and hears nothing.
        service.stop();
        assertEquals(List.of(42L), linked);
        assertEquals(List.of(), unlinked);
    }

    @Test
    public void proxiesOnOneBinderAreEqualAndNameTheirInterface() throws Exception {
        IOemSlsiRadioExternal radio = connect(service);
        IOemSlsiRadioExternal same = new IOemSlsiRadioExternal.Proxy(service);
        // Equality and hash follow the binder, so a Proxy built directly on the service equals the
        // one getService returned.
        assertEquals(radio, same);
        assertEquals(radio.hashCode(), same.hashCode());
        assertNotEquals(radio, connect(new HidlRadioExternalService(V1_0, BASE)));
        assertEquals(V1_1 + "@Proxy", radio.toString());

        service.stop();
        // Once the service is stopped, the descriptor transaction throws DeadObjectException, a
        // RemoteException, so toString falls back to its fixed label.
        assertEquals("[class or subclass of " + V1_1 + "]@Proxy", radio.toString());
    }
}
