/*
 * Stream that raw-deflates everything written to it and passes the compressed bytes on to the
 * markState stream it extends. Writes feed the Deflater and drain it through a fixed-size buffer
 * until it asks for more input. CampaignStorageManager$storage$2 finishes and fully drains the
 * deflater before calling the parent's version, so the compressed tail reaches the parent first.
 */
package o;

import java.io.IOException;
import java.util.zip.Deflater;

import net.lingala.zip4j.model.enums.CompressionLevel;

class CompressingOutputStream extends markState {
    protected Deflater deflater;
    private byte[] outputBuffer;

    public CompressingOutputStream(FragmentActivity<?> fragmentActivity, CompressionLevel compressionLevel, int i) {
        super(fragmentActivity);
        // nowrap true gives raw deflate data with no zlib header or checksum.
        this.deflater = new Deflater(compressionLevel.getLevel(), true);
        this.outputBuffer = new byte[i];
    }

    @Override
    public void write(byte[] bArr) throws IOException {
        write(bArr, 0, bArr.length);
    }

    @Override
    public void write(int i) throws IOException {
        write(new byte[]{(byte) i}, 0, 1);
    }

    @Override
    public void write(byte[] bArr, int i, int i2) throws IOException {
        this.deflater.setInput(bArr, i, i2);
        while (!this.deflater.needsInput()) {
            deflateBuffer();
        }
    }

    private void deflateBuffer() throws IOException {
        Deflater deflater = this.deflater;
        byte[] bArr = this.outputBuffer;
        int deflate = deflater.deflate(bArr, 0, bArr.length);
        if (deflate > 0) {
            super.write(this.outputBuffer, 0, deflate);
        }
    }

    @Override
    public void CampaignStorageManager$storage$2() throws IOException {
        if (!this.deflater.finished()) {
            this.deflater.finish();
            while (!this.deflater.finished()) {
                deflateBuffer();
            }
        }
        // end frees the deflater's native memory, so this stream cannot compress again after this
        // call.
        this.deflater.end();
        super.CampaignStorageManager$storage$2();
    }
}
