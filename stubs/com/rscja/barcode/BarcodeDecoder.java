// Stand-in for the Chainway barcode decoder (the device).
package com.rscja.barcode;

import android.content.Context;

import com.rscja.deviceapi.entity.BarcodeEntity;

public final class BarcodeDecoder {
    /** The label in front of the device, set by the device side; null when nothing is there. */
    public String label;
    private boolean open;
    private DecodeCallback callback;

    public boolean open(Context context) {
        return open = true;
    }

    /** Decoding is at once here, so no timeout can pass. */
    public void setTimeOut(int timeoutMillis) {}

    public void setDecodeCallback(DecodeCallback callback) {
        this.callback = callback;
    }

    public boolean startScan() {
        if (!open) {
            throw new IllegalStateException("Barcode decoder is not open");
        }
        if (callback != null) {
            callback.onDecodeComplete(new BarcodeEntity(label == null ? -1 : 1, label));
        }
        return true;
    }

    public void stopScan() {}

    public void close() {
        open = false;
    }

    public interface DecodeCallback {
        void onDecodeComplete(BarcodeEntity barcode);
    }
}
