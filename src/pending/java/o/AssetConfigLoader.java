/*
 * Loads a Properties table from a packaged asset when the object is constructed, and serves
 * lookups through getProperty. The asset is opened by a method looked up through reflection, with
 * the class, method and asset names all built by decode from ENCODED. The first five bytes of the
 * asset are skipped. The rest is read through a decrypting stream whose key is derived from KEY
 * and a seed. If an IOException occurs, the table stays empty, and every lookup returns null.
 */
package o;

import android.content.Context;
import android.content.res.AssetManager;
import android.os.Process;
import android.text.TextUtils;
import android.view.View;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class AssetConfigLoader {
    private static int counter;
    private static int state = 1;
    public static final byte[] ENCODED = {5, -89, -51, 82, -14, 9, -15, 2, 5, 4, 53, -54, -13, 0, -7, 14, -10, -7, 69, -69, 12, -15, 68, -20, -51, -1, 13, -16, 38, -21, -14, 12, -7, 1, -14, -13, 0, 7, -4, 1, 56, -67, -3, 2, -2, 10, -14, -3, 10, 3, -15, -2, 10, -10};
    public static final int SEED;
    private static long KEY;
    private Context context;
    private Properties properties;

    static {
        SEED = 66;
        KEY = -6454736123807858142L;
    }

    public AssetConfigLoader(Context context) {
        this.context = context;
        this.properties = new Properties();
        load();
    }

    // Opens an encoded asset through reflection, skips its header and loads the decrypted content as properties.
    private void load() {
        try {
            try {
                AssetManager assets = this.context.getAssets();
                byte b = (byte) 30;
                String decode = decode(b, (byte) (b & 7), (byte) (-ENCODED[6]));
                int i3 = counter + 79;
                state = i3 % 128;
                int i4 = i3 % 2;
                int i5 = counter + 35;
                state = i5 % 128;
                int i6 = i5 % 2;
                InputStream inputStream;
                try {
                    Object[] objArr = {decode};
                    Class<?> cls = Class.forName(decode((byte) ENCODED[25], (byte) ENCODED[37], (byte) ENCODED[13]));
                    inputStream = (InputStream) cls.getMethod(decode((byte) 46, (byte) ENCODED[13], (byte) (ENCODED[13] | 28)), String.class).invoke(assets, objArr);
                } catch (Throwable th) {
                    // A reflected call wraps failures, so the underlying cause is rethrown. An
                    // IOException raised there, such as a missing asset, is then swallowed by the
                    // IOException catch below.
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                InputStream inputStreamCreateDecryptingStream = null;
                try {
                    inputStream.skip(5L);
                    // As traced, the arguments are mode 1 (while the thread id stays below 2^22),
                    // seed 1630680726 (indexOf of two empty strings is 0), a null prefix and
                    // length 8 (getSize(0) is 0).
                    inputStreamCreateDecryptingStream = createDecryptingStream(inputStream, 1 - (Process.myTid() >> 22), TextUtils.indexOf("", "") + 1630680726, null, View.MeasureSpec.getSize(0) + 8);
                    this.properties.load(inputStreamCreateDecryptingStream);
                } finally {
                    try {
                        if (inputStreamCreateDecryptingStream != null) {
                            inputStreamCreateDecryptingStream.close();
                        }
                    } finally {
                        inputStream.close();
                    }
                }
                int i7 = counter + 25;
                state = i7 % 128;
                int i8 = i7 % 2;
            } catch (IOException unused) {
            }
            int i9 = counter + 59;
            state = i9 % 128;
            if (i9 % 2 != 0) {
                return;
            }
            int i10 = 79 / 0;
        } catch (Throwable th) {
            // rethrow lets checked throwables escape load without a throws clause.
            throw rethrow(th);
        }
    }

    public String getProperty(String str) {
        return this.properties.getProperty(str);
    }

    private InputStream createDecryptingStream(InputStream inputStream, int mode, int seed, byte[] prefix, int length) throws IOException {
        // Each key word is one 32-bit half of KEY, XORed with the seed: key[0] uses the high half
        // and key[1] the low half. The flag passed on is true only when length is 6 or less, so it
        // is false for the length of 8 given by load.
        int[] key = new int[2];
        long j = KEY;
        key[0] = ((int) (j >>> 32)) ^ seed;
        key[1] = seed ^ ((int) j);
        return new setAsynchronous(inputStream, key, prefix, length, length <= 6, mode);
    }

    /**
     * Builds a string of 32 - lengthKey characters. The first character is 111 - 2*seed. Each
     * following value subtracts the next ENCODED entry, starting at index start + 5, plus one.
     * Each byte is widened to a character with a zero high byte.
     */
    private static String decode(short start, short seed, byte lengthKey) {
        byte[] table = ENCODED;
        int index = start + 4;
        int value = 111 - (seed * 2);
        int length = 32 - lengthKey;
        byte[] bArr = new byte[length];
        int last = length - 1;
        int pos = -1;
        if (table == null) {
            value = (last + (-value)) - 1;
        }
        while (true) {
            pos++;
            bArr[pos] = (byte) value;
            if (pos == last) {
                return new String(bArr, 0);
            }
            index++;
            value = (value + (-table[index])) - 1;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
