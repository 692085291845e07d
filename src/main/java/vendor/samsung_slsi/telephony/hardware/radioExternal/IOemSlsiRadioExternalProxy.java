/*
 * Client-side proxy that turns each interface call into a binder transaction on the wrapped
 * IBinder. Each method takes a pooled parcel, writes the descriptor token and then its arguments
 * in a fixed order, and recycles the parcel in finally. Three methods are one-way and return as
 * soon as the call is sent. setResponseFunctions waits for a reply, checks it for a remote
 * exception and then reads an int result.
 */
package vendor.samsung_slsi.telephony.hardware.radioExternal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

class IOemSlsiRadioExternalProxy implements IOemSlsiRadioExternal {
    private IBinder mRemote;
    private int mCachedVersion = -1;
    private String mCachedHash = "-1";

    @Override
    public IBinder asBinder() {
        return this.mRemote;
    }

    IOemSlsiRadioExternalProxy(IBinder remote) {
        this.mRemote = remote;
    }

    @Override
    public void sendRequestRaw(int serial, int token, int reqID, int reqCategory, byte[] reqData) throws RemoteException {
        // Pooled parcels must go back to the pool, so the finally block recycles this one even
        // when transact throws.
        Parcel _data = Parcel.obtain(asBinder());
        try {
            // The receiver reads the fields in the same order they are written here: token,
            // serial, token, reqID, reqCategory, then the byte array.
            _data.writeInterfaceToken(DESCRIPTOR);
            _data.writeInt(serial);
            _data.writeInt(token);
            _data.writeInt(reqID);
            _data.writeInt(reqCategory);
            _data.writeByteArray(reqData);
            // With FLAG_ONEWAY there is no reply parcel, and the call returns without
            // waiting for the remote side. A false return means the code is not handled.
            if (!this.mRemote.transact(2, _data, null, IBinder.FLAG_ONEWAY)) {
                throw new RemoteException("Method sendRequestRaw is unimplemented.");
            }
        } finally {
            _data.recycle();
        }
    }

    @Override
    public void clearResponseFunctions(int caller) throws RemoteException {
        Parcel _data = Parcel.obtain(asBinder());
        try {
            _data.writeInterfaceToken(DESCRIPTOR);
            _data.writeInt(caller);
            // The transaction codes used here are 1, 2, 4 and 5, and each one picks the remote
            // method, so they must not be renumbered.
            if (!this.mRemote.transact(1, _data, null, IBinder.FLAG_ONEWAY)) {
                throw new RemoteException("Method clearResponseFunctions is unimplemented.");
            }
        } finally {
            _data.recycle();
        }
    }

    @Override
    public void setIndicationFilter(int filter, int[] nClientID) throws RemoteException {
        Parcel _data = Parcel.obtain(asBinder());
        try {
            _data.writeInterfaceToken(DESCRIPTOR);
            _data.writeInt(filter);
            _data.writeIntArray(nClientID);
            if (!this.mRemote.transact(4, _data, null, IBinder.FLAG_ONEWAY)) {
                throw new RemoteException("Method setIndicationFilter is unimplemented.");
            }
        } finally {
            _data.recycle();
        }
    }

    @Override
    public int setResponseFunctions(IOemSlsiRadioExternalRes rsp, IOemSlsiRadioExternalInd ind, String processName) throws RemoteException {
        Parcel _data = Parcel.obtain(asBinder());
        // Only this call is synchronous (flags 0), so only it needs a reply parcel.
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken(DESCRIPTOR);
            // The callback objects travel as binder references, so the remote side can later call
            // back into them.
            _data.writeStrongInterface(rsp);
            _data.writeStrongInterface(ind);
            _data.writeString(processName);
            if (!this.mRemote.transact(5, _data, _reply, 0)) {
                throw new RemoteException("Method setResponseFunctions is unimplemented.");
            }
            // The reply begins with an exception header, so it has to be read before the int. If
            // the remote side reported an error, this rethrows it here.
            _reply.readException();
            return _reply.readInt();
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }
}
