/*
 * Checks that a result sent over binder reaches a ResultReceiver's onReceiveResult, once as a raw
 * one-way transaction on the binder read back from a parcel and once through the proxy
 * IResultReceiver.Stub.asInterface builds for a binder with no local interface. Each result is
 * recorded as its code plus the bundle's barcode string, so the expected lists check both. The
 * receiver field is set inside parcelledBinder, so each test calls it before using receiver.
 */
package resultreceiver;

import static org.junit.Assert.*;

import android.app.Application;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResultReceiverTest {
    private final List<String> results = new ArrayList<>();
    private ResultReceiver receiver;

    /** Makes a receiver that keeps its results, writes it to a Parcel and reads back the binder. */
    private IBinder parcelledBinder() {
        Parcel parcel = Parcel.obtain();
        // The position is rewound so the constructor reads the null binder from the start of the
        // parcel.
        parcel.writeStrongBinder(null);
        parcel.setDataPosition(0);
        receiver = new ResultReceiver(parcel) {
            @Override
            protected void onReceiveResult(int resultCode, Bundle resultData) {
                // A null bundle is recorded as "null", as in "2 null".
                results.add(resultCode + " " + (resultData == null ? null : resultData.getString("barcode")));
            }
        };
        // Rewinding again makes writeToParcel overwrite the same bytes, which are then read back
        // from the start.
        parcel.setDataPosition(0);
        receiver.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        // Within one process the parcel hands back the very binder object written, which the first
        // test asserts.
        return ResultReceiver.CREATOR.createFromParcel(parcel).receiver.asBinder();
    }

    private static Bundle barcode(String barcode) {
        Bundle bundle = new Bundle();
        bundle.putString("barcode", barcode);
        return bundle;
    }

    @Test
    public void resultOnTheParcelledBinderReachesTheReceiverWhichAnswersItsDescriptor() throws Exception {
        IBinder binder = parcelledBinder();
        assertSame(receiver.receiver.asBinder(), binder);
        Parcel data = Parcel.obtain();
        // The generated AIDL layout: interface token, result code 7, the marker 1 for a non-null
        // parcelable, then the bundle itself.
        data.writeInterfaceToken(IResultReceiver.DESCRIPTOR);
        data.writeInt(7);
        data.writeInt(1);
        barcode("4006381333931").writeToParcel(data, 0);
        // One-way with no reply parcel; the local binder handles it on this thread, so the result
        // is already recorded.
        binder.transact(IBinder.FIRST_CALL_TRANSACTION, data, null, IBinder.FLAG_ONEWAY);
        assertEquals(List.of("7 4006381333931"), results);

        Parcel reply = Parcel.obtain();
        // INTERFACE_TRANSACTION answers with the binder's descriptor as a string.
        binder.transact(IBinder.INTERFACE_TRANSACTION, Parcel.obtain(), reply, 0);
        assertEquals("android.support.v4.os.IResultReceiver", reply.readString());
    }

    @Test
    public void resultForARemoteBinderGoesThroughTheProxy() {
        IBinder local = parcelledBinder();
        // A plain Binder has no local interface attached, so asInterface wraps it in the proxy,
        // which marshals each call and forwards it to the receiver's binder.
        IResultReceiver proxy = IResultReceiver.Stub.asInterface(new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws android.os.RemoteException {
                return local.transact(code, data, reply, flags);
            }
        });
        proxy.onResult(1, barcode("ABC-123"));
        // For a null bundle the proxy writes the 0 marker and the receiver gets null.
        proxy.onResult(2, null);
        assertEquals(List.of("1 ABC-123", "2 null"), results);
    }
}
