/*
 * Stand-in for Android's hwbinder parcel (android.os.HwParcel), whose natives do nothing under
 * Robolectric: a Robolectric shadow that keeps what is written, in order, and reads it back in the
 * same order. Registered with shadows= in robolectric.properties.
 */
package vendor.samsung_slsi.telephony.hardware.radioExternal.stubs;

import android.os.HwParcel;
import android.os.IHwBinder;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(HwParcel.class)
public class ShadowHwParcel {
    /**
     * Values are kept as Java objects in write order rather than flattened into a native buffer as
     * in Android's HwParcel, so a read returns the very object written, such as the same callback
     * binder.
     */
    private final List<Object> values = new ArrayList<>();
    private int readPosition;

    private Object next() {
        return values.get(readPosition++);
    }

    @Implementation
    protected void writeInterfaceToken(String token) {
        values.add(token);
    }

    @Implementation
    protected void enforceInterface(String token) {
        Object written = next();
        if (!token.equals(written)) {
            throw new SecurityException("interface token " + written + " is not " + token);
        }
    }

    @Implementation
    protected void writeStatus(int status) {
        values.add(status);
    }

    @Implementation
    protected void verifySuccess() {
        int status = readPosition < values.size() ? (Integer) next() : -1;
        if (status != HwParcel.STATUS_SUCCESS) {
            throw new IllegalStateException("HwBinder error: status " + status);
        }
    }

    @Implementation
    protected void writeInt32(int value) {
        values.add(value);
    }

    @Implementation
    protected int readInt32() {
        return (Integer) next();
    }

    @Implementation
    protected void writeString(String value) {
        values.add(value);
    }

    @Implementation
    protected String readString() {
        return (String) next();
    }

    @Implementation
    protected void writeStrongBinder(IHwBinder binder) {
        values.add(binder);
    }

    @Implementation
    protected IHwBinder readStrongBinder() {
        return (IHwBinder) next();
    }

    @Implementation
    protected void writeInt8Vector(byte[] value) {
        values.add(value.clone());
    }

    @Implementation
    protected byte[] readInt8VectorAsArray() {
        return (byte[]) next();
    }

    @Implementation
    protected void writeInt32Vector(int[] value) {
        values.add(value.clone());
    }

    @Implementation
    protected int[] readInt32VectorAsArray() {
        return (int[]) next();
    }

    @Implementation
    protected void writeStringVector(String[] value) {
        values.add(value.clone());
    }

    @Implementation
    protected String[] readStringVectorAsArray() {
        return (String[]) next();
    }
}
