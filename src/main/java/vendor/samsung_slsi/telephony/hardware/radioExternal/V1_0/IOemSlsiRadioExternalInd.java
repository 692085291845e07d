/*
 * Declares nothing beyond IHwInterface; implementers supply only asBinder.
 */
package vendor.samsung_slsi.telephony.hardware.radioExternal.V1_0;

import android.os.IHwInterface;

public interface IOemSlsiRadioExternalInd extends IHwInterface {
}
