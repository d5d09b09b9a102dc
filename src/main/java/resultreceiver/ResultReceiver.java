/*
 * Lets a result callback cross processes inside a Parcel. Writing creates one ReceiverBinder
 * lazily under the object lock and writes its binder. Reading builds a receiver whose field comes
 * from IResultReceiver.Stub.asInterface: the local stub in the same process, or a Proxy otherwise.
 * Results reaching a ReceiverBinder end in onReceiveResult, which is empty here, so a subclass
 * supplies the handling.
 */
package resultreceiver;

import android.os.Bundle;
import android.os.Handler;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable result receiver backed by a binder.
 */
public class ResultReceiver implements Parcelable {
  final boolean local = false;
  /**
   * handler is always null, so ReceiverBinder.onResult runs onReceiveResult directly on the
   * calling thread instead of posting a ResultRunnable.
   */
  final Handler handler = null;
  IResultReceiver receiver;

  class ResultRunnable implements Runnable {
    final int resultCode;
    final Bundle resultData;

    ResultRunnable(int resultCode, Bundle resultData) {
      this.resultCode = resultCode;
      this.resultData = resultData;
    }

    @Override
    public void run() {
      onReceiveResult(resultCode, resultData);
    }
  }

  ResultReceiver(Parcel in) {
    receiver = IResultReceiver.Stub.asInterface(in.readStrongBinder());
  }

  protected void onReceiveResult(int resultCode, Bundle resultData) {
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The lock keeps two concurrent writes from creating two binders for one receiver.
    synchronized (this) {
      if (receiver == null) {
        receiver = new ReceiverBinder();
      }

      dest.writeStrongBinder(receiver.asBinder());
    }
  }

  public static final Creator<ResultReceiver> CREATOR = new Creator<ResultReceiver>() {
    @Override
    public ResultReceiver createFromParcel(Parcel in) {
      return new ResultReceiver(in);
    }

    @Override
    public ResultReceiver[] newArray(int size) {
      return new ResultReceiver[size];
    }
  };

  class ReceiverBinder extends IResultReceiver.Stub {
    @Override
    public void onResult(int resultCode, Bundle resultData) {
      if (handler != null) {
        handler.post(new ResultRunnable(resultCode, resultData));
      } else {
        onReceiveResult(resultCode, resultData);
      }
    }
  }

}
