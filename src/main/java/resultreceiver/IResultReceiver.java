package resultreceiver;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

/**
 * Binder interface that delivers a result code and result bundle.
 */
public interface IResultReceiver extends IInterface {
  /** Local-side IPC implementation stub class. */
  abstract class Stub extends Binder implements IResultReceiver {
    /**
     * Sends results given to a remote receiver as a one-way transaction on its binder.
     */
    private static class Proxy implements IResultReceiver {
      private IBinder remote;

      Proxy(IBinder remote) {
        this.remote = remote;
      }

      @Override
      public IBinder asBinder() {
        return remote;
      }

      @Override
      public void onResult(int resultCode, Bundle resultData) {
        Parcel data = Parcel.obtain();
        try {
          data.writeInterfaceToken(DESCRIPTOR);
          data.writeInt(resultCode);
          if (resultData != null) {
            data.writeInt(1);
            resultData.writeToParcel(data, 0);
          } else {
            data.writeInt(0);
          }
          remote.transact(FIRST_CALL_TRANSACTION, data, null, IBinder.FLAG_ONEWAY);
        } catch (RemoteException e) {
          // A one-way call to a receiver that has gone away is dropped, as the caller cannot wait.
        } finally {
          data.recycle();
        }
      }
    }

    /**
     * Attaching the descriptor lets asInterface on the same process return this object instead of
     * a proxy.
     */
    public Stub() {
      attachInterface(this, DESCRIPTOR);
    }

    /**
     * Cast an IBinder object into an android$support$v4$resultreceiver.IResultReceiver interface,
     * generating a proxy if needed.
     */
    public static IResultReceiver asInterface(IBinder binder) {
      if (binder == null) {
        return null;
      }
      // A local binder gives back the object itself; any other binder is wrapped in a Proxy.
      IInterface ii = binder.queryLocalInterface(DESCRIPTOR);
      if ((ii != null) && ii instanceof IResultReceiver) {
        return (IResultReceiver) ii;
      }

      return new Proxy(binder);
    }

    @Override
    public IBinder asBinder() {
      return this;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
      String descriptor = DESCRIPTOR;
      // Only call transactions carry the interface token; the INTERFACE_TRANSACTION has none to
      // check.
      if (code >= FIRST_CALL_TRANSACTION && code <= LAST_CALL_TRANSACTION) {
        data.enforceInterface(descriptor);
      }
      switch (code) {
        case INTERFACE_TRANSACTION:
          reply.writeString(descriptor);
          return true;
        case FIRST_CALL_TRANSACTION: {
          // The read order must match what the sender wrote: an int code, then a presence flag,
          // then the Bundle.
          int resultCode = data.readInt();
          Bundle resultData = ParcelUtils.readParcelable(data, Bundle.CREATOR);
          onResult(resultCode, resultData);
          return true;
        }
      }

      return super.onTransact(code, data, reply, flags);
    }
  }

  class ParcelUtils {

    private static <T> T readParcelable(Parcel in, Parcelable.Creator<T> creator) {
      T ret = null;
      // A zero flag means a null Bundle was written, so null is passed on.
      if (in.readInt() != 0) {
        ret = creator.createFromParcel(in);
      }
      return ret;
    }

  }

  /**
   * The replacement gives "android.support.v4.os.IResultReceiver", which must match the remote
   * side's descriptor.
   */
  String DESCRIPTOR = "android$support$v4$os$IResultReceiver".replace('$', '.');

  void onResult(int resultCode, Bundle resultData);
}
