// Stand-in for the Chainway barcode decoder (the device).
package eb;

import android.content.Context;

public final class b_2 {
    /** The label in front of the device, set by the device side; null when nothing is there. */
    public String label;
    private boolean open;
    private DecodeCallback callback;

    public boolean c(Context context) {
        return open = true;
    }

    /** Decoding is at once here, so no timeout can pass. */
    public void f(int timeoutMillis) {}

    public void d(DecodeCallback callback) {
        this.callback = callback;
    }

    public boolean g() {
        if (!open) {
            throw new IllegalStateException("Barcode decoder is not open");
        }
        if (callback != null) {
            callback.onDecode(new BarcodeEntity(label == null ? -1 : 1, label));
        }
        return true;
    }

    public void h() {}

    public void a() {
        open = false;
    }

    public interface DecodeCallback {
        void onDecode(BarcodeEntity barcode);
    }

    /** A decode's result code (1 when it read a label) and data. */
    public record BarcodeEntity(int f, String b) {}
}
