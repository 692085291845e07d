/*
 * Stand-in for a caller's HIDL response and indication callback: a binder of its own that the
 * service is handed. The callback interfaces declare no calls, so it answers none.
 */
package vendor.samsung_slsi.telephony.hardware.radioExternal.stubs;

import android.os.HwBinder;
import android.os.HwParcel;
import android.os.IHwBinder;
import android.os.IHwInterface;

import vendor.samsung_slsi.telephony.hardware.radioExternal.V1_0.IOemSlsiRadioExternalInd;
import vendor.samsung_slsi.telephony.hardware.radioExternal.V1_0.IOemSlsiRadioExternalRes;

public class HidlCallback extends HwBinder implements IOemSlsiRadioExternalRes, IOemSlsiRadioExternalInd {
    @Override
    public IHwBinder asBinder() {
        return this;
    }

    @Override
    public void onTransact(int code, HwParcel request, HwParcel reply, int flags) {
    }

    @Override
    public IHwInterface queryLocalInterface(String descriptor) {
        return this;
    }

    @Override
    public boolean linkToDeath(IHwBinder.DeathRecipient recipient, long cookie) {
        return false;
    }

    @Override
    public boolean unlinkToDeath(IHwBinder.DeathRecipient recipient) {
        return false;
    }
}
