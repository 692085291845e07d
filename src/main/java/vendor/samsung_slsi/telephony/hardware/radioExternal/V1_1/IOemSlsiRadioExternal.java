package vendor.samsung_slsi.telephony.hardware.radioExternal.V1_1;

import android.os.RemoteException;

import java.util.ArrayList;

import vendor.samsung_slsi.telephony.hardware.radioExternal.V1_0.IOemSlsiRadioExternalInd;
import vendor.samsung_slsi.telephony.hardware.radioExternal.V1_0.IOemSlsiRadioExternalRes;

/**
 * Oem Interface Functions, version 1.1: the 1.0 functions and two additions.
 */
public interface IOemSlsiRadioExternal extends vendor.samsung_slsi.telephony.hardware.radioExternal.V1_0.IOemSlsiRadioExternal {
    /**
     * Provide the response and indication functions to HAL, with the client's name.
     *
     * @return       Error code
     */
    int setResponseFunctions_1_1(IOemSlsiRadioExternalRes responseFunctions, IOemSlsiRadioExternalInd indicationFunctions, String clientName)
        throws RemoteException;
    /**
     * Sets which indications the client gets.
     */
    void setIndicationFilter(int clientId, ArrayList<Integer> filter)
        throws RemoteException;
}
