package vendor.samsung_slsi.telephony.hardware.radioExternal.V1_1;

import android.os.HidlSupport;
import android.os.HwParcel;
import android.os.IHwBinder;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.Objects;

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

    /**
     * Client-side proxy that turns calls on the radio external interface into hardware binder
     * transactions on one remote binder. Each method builds a request parcel that starts with an
     * interface token, writes its arguments in a fixed order, sends it with a method-specific
     * transaction code, and releases the reply parcel in a finally block. Synchronous calls check the
     * reply status before reading any result, while one-way calls never read the reply. The only
     * shared state is the remote binder, fixed at construction, which also backs identity, hashing and
     * death notifications.
     */
    public static final class Proxy implements IOemSlsiRadioExternal {
        private IHwBinder mRemote;

        public Proxy(IHwBinder remote) {
            // A null binder is rejected here, so no later method needs to check mRemote for null.
            this.mRemote = Objects.requireNonNull(remote);
        }

        public IHwBinder asBinder() {
            return this.mRemote;
        }

        public String toString() {
            try {
                // Fetching the descriptor is itself a blocking transaction, so if the remote process
                // has died, the RemoteException falls back to a fixed label and toString never throws.
                return interfaceDescriptor() + "@Proxy";
            } catch (RemoteException e) {
                return "[class or subclass of vendor.samsung_slsi.telephony.hardware.radioExternal@1.1::IOemSlsiRadioExternal]@Proxy";
            }
        }

        public final boolean equals(Object obj) {
            return HidlSupport.interfacesEqual(this, obj);
        }

        public final int hashCode() {
            // Hashing the binder rather than the proxy gives proxies that wrap the same binder the
            // same hash code.
            return asBinder().hashCode();
        }

        // One-way call: no reply is awaited
        public void sendRequestRaw(int serial, int requestId, int lenOfData, int version, int flags, ArrayList<Byte> data) throws RemoteException {
            HwParcel hwParcel = new HwParcel();
            // Methods from the 1.0 interface still send the 1.0 token, while the 1.1 additions below
            // send the 1.1 token. The arguments that follow must be written in the order the receiver
            // reads them.
            hwParcel.writeInterfaceToken("vendor.samsung_slsi.telephony.hardware.radioExternal@1.0::IOemSlsiRadioExternal");
            hwParcel.writeInt32(serial);
            hwParcel.writeInt32(requestId);
            hwParcel.writeInt32(lenOfData);
            hwParcel.writeInt32(version);
            hwParcel.writeInt32(flags);
            hwParcel.writeInt8Vector(data);
            HwParcel replyParcel = new HwParcel();
            try {
                // Flag 1 makes the transaction one-way, so the reply parcel exists only to satisfy
                // transact and is released unread.
                this.mRemote.transact(1, hwParcel, replyParcel, 1);
                hwParcel.releaseTemporaryStorage();
            } finally {
                replyParcel.release();
            }
        }

        public int setResponseFunctions(IOemSlsiRadioExternalRes responseFunctions, IOemSlsiRadioExternalInd indicationFunctions) throws RemoteException {
            HwParcel hwParcel = new HwParcel();
            hwParcel.writeInterfaceToken("vendor.samsung_slsi.telephony.hardware.radioExternal@1.0::IOemSlsiRadioExternal");
            // A null callback is written as a null binder rather than skipped, so both binder slots
            // are always present in the parcel.
            hwParcel.writeStrongBinder(responseFunctions == null ? null : responseFunctions.asBinder());
            hwParcel.writeStrongBinder(indicationFunctions == null ? null : indicationFunctions.asBinder());
            HwParcel replyParcel = new HwParcel();
            try {
                this.mRemote.transact(3, hwParcel, replyParcel, 0);
                // The status must be verified before readInt32, so that a failed call raises an
                // exception instead of reading a result from an error reply.
                replyParcel.verifySuccess();
                hwParcel.releaseTemporaryStorage();
                return replyParcel.readInt32();
            } finally {
                replyParcel.release();
            }
        }

        public void clearResponseFunctions(int clientId) throws RemoteException {
            HwParcel hwParcel = new HwParcel();
            hwParcel.writeInterfaceToken("vendor.samsung_slsi.telephony.hardware.radioExternal@1.0::IOemSlsiRadioExternal");
            hwParcel.writeInt32(clientId);
            HwParcel replyParcel = new HwParcel();
            try {
                // Although nothing is returned, the call is synchronous and waits for the reply only
                // so that verifySuccess can surface a remote failure.
                this.mRemote.transact(4, hwParcel, replyParcel, 0);
                replyParcel.verifySuccess();
                hwParcel.releaseTemporaryStorage();
            } finally {
                replyParcel.release();
            }
        }

        public int setResponseFunctions_1_1(IOemSlsiRadioExternalRes responseFunctions, IOemSlsiRadioExternalInd indicationFunctions, String clientName) throws RemoteException {
            HwParcel hwParcel = new HwParcel();
            hwParcel.writeInterfaceToken("vendor.samsung_slsi.telephony.hardware.radioExternal@1.1::IOemSlsiRadioExternal");
            hwParcel.writeStrongBinder(responseFunctions == null ? null : responseFunctions.asBinder());
            hwParcel.writeStrongBinder(indicationFunctions == null ? null : indicationFunctions.asBinder());
            // The name is written after both binders, and reordering these writes would change the
            // wire layout.
            hwParcel.writeString(clientName);
            HwParcel replyParcel = new HwParcel();
            try {
                this.mRemote.transact(5, hwParcel, replyParcel, 0);
                replyParcel.verifySuccess();
                hwParcel.releaseTemporaryStorage();
                return replyParcel.readInt32();
            } finally {
                replyParcel.release();
            }
        }

        // One-way call: no reply is awaited
        public void setIndicationFilter(int clientId, ArrayList<Integer> filter) throws RemoteException {
            HwParcel hwParcel = new HwParcel();
            hwParcel.writeInterfaceToken("vendor.samsung_slsi.telephony.hardware.radioExternal@1.1::IOemSlsiRadioExternal");
            hwParcel.writeInt32(clientId);
            hwParcel.writeInt32Vector(filter);
            HwParcel replyParcel = new HwParcel();
            try {
                // Because this is one-way, no status comes back, so a filter the remote side rejects
                // is never reported to the caller.
                this.mRemote.transact(6, hwParcel, replyParcel, 1);
                hwParcel.releaseTemporaryStorage();
            } finally {
                replyParcel.release();
            }
        }

        public ArrayList<String> interfaceChain() throws RemoteException {
            HwParcel hwParcel = new HwParcel();
            // Queries inherited from the base interface use the base token and their own codes instead
            // of this interface's tokens.
            hwParcel.writeInterfaceToken("android.hidl.base@1.0::IBase");
            HwParcel replyParcel = new HwParcel();
            try {
                this.mRemote.transact(256067662, hwParcel, replyParcel, 0);
                replyParcel.verifySuccess();
                hwParcel.releaseTemporaryStorage();
                // The reply carries a list of interface descriptor strings, which is returned as read.
                return replyParcel.readStringVector();
            } finally {
                replyParcel.release();
            }
        }

        public String interfaceDescriptor() throws RemoteException {
            HwParcel hwParcel = new HwParcel();
            hwParcel.writeInterfaceToken("android.hidl.base@1.0::IBase");
            HwParcel replyParcel = new HwParcel();
            try {
                this.mRemote.transact(256136003, hwParcel, replyParcel, 0);
                replyParcel.verifySuccess();
                hwParcel.releaseTemporaryStorage();
                return replyParcel.readString();
            } finally {
                replyParcel.release();
            }
        }

        public boolean linkToDeath(IHwBinder.DeathRecipient deathRecipient, long cookie) {
            // Death notification registers directly on the binder without any transaction, and the
            // cookie is passed back to the recipient when the remote side dies.
            return this.mRemote.linkToDeath(deathRecipient, cookie);
        }

        public boolean unlinkToDeath(IHwBinder.DeathRecipient deathRecipient) {
            return this.mRemote.unlinkToDeath(deathRecipient);
        }
    }
}
