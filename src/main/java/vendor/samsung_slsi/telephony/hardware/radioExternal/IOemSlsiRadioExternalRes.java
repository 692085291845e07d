/*
 * Declares nothing beyond IInterface, so a lambda returning a binder implements it.
 */
package vendor.samsung_slsi.telephony.hardware.radioExternal;

import android.os.IInterface;

public interface IOemSlsiRadioExternalRes extends IInterface {
}
