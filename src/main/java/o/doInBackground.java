package o;

import androidx.media3.common.util.ParsableByteArray;

/**
 * Media3's {@link ParsableByteArray} under the names its renamed callers use ({@code CodecUtils}):
 * a byte array read from a position.
 */
public final class doInBackground {
    private final ParsableByteArray data;

    public doInBackground(byte[] bytes) {
        this.data = new ParsableByteArray(bytes);
    }

    /** ParsableByteArray.setPosition. */
    public void InstrumentAction(int position) {
        data.setPosition(position);
    }

    /** ParsableByteArray.readUnsignedByte. */
    public int OnnxJavaType$1() {
        return data.readUnsignedByte();
    }

    /** ParsableByteArray.readUnsignedIntToInt. */
    public int getMapKeys() {
        return data.readUnsignedIntToInt();
    }
}
