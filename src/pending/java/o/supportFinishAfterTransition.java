/*
 * Entry stream whose encrypter setup derives a number from the ZipParameters, builds an
 * unregisterForContextMenu from it together with the char array and flag, and writes that
 * encrypter's header bytes before any entry data. All three write variants funnel into the
 * superclass's three-argument write.
 */
package o;

import java.io.IOException;

import net.lingala.zip4j.model.ZipParameters;

class supportFinishAfterTransition extends FragmentActivity {
    @Override 
    protected setSharedElementEnterTransition initEncrypter(ZipParameters zipParameters, char[] cArr, boolean z) throws IOException {
        return createEntry(zipParameters, cArr, z);
    }

    public supportFinishAfterTransition(supportStartPostponedEnterTransition stream, ZipParameters zipParameters, char[] cArr, boolean z) throws IOException {
        super(stream, zipParameters, cArr, z);
    }

    protected unregisterForContextMenu createEntry(ZipParameters zipParameters, char[] cArr, boolean z) throws IOException {
        long computeLength = computeLength(zipParameters);
        unregisterForContextMenu encrypter = new unregisterForContextMenu(cArr, computeLength, z);
        // The header is written while the encrypter is created, so it precedes every data byte
        // written afterwards.
        writeHeader(encrypter.getHeaderBytes());
        return encrypter;
    }

    @Override 
    public void write(int i) throws IOException {
        write(new byte[]{(byte) i});
    }

    @Override 
    public void write(byte[] bArr) throws IOException {
        write(bArr, 0, bArr.length);
    }

    @Override 
    public void write(byte[] bArr, int i, int i2) throws IOException {
        super.write(bArr, i, i2);
    }

    // Either the packed modification time shifted into the upper half, or the value stored in the parameters.
    private static long computeLength(ZipParameters zipParameters) {
        if (zipParameters.OnnxMap()) {
            // Keeps only the low 16 bits of the converted time before shifting, e.g. 0x12345678
            // becomes 0x5678 and then 0x56780000.
            return (removeViewsInLayout.convertTime(zipParameters.BuildConfig()) & 0xffffL) << 16;
        }
        return zipParameters.ah$a();
    }
}
