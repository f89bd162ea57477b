package o;

import android.graphics.Bitmap;

import java.security.MessageDigest;

public class CenterCrop extends CustomTabsClient$2$5 {
    /**
     * ID_BYTES feed the key digest. equals and hashCode treat all instances as one, so they share
     * one cache key.
     */
    private static final byte[] ID_BYTES = "com.bumptech.glide.load.resource.bitmap.CenterCrop".getBytes(Instrument);

    @Override
    protected Bitmap invoke(onShow onshow, Bitmap bitmap, int i, int i2) {
        return setSessionParameters.valueOf(onshow, bitmap, i, i2);
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof CenterCrop;
    }

    @Override
    public void $values(MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
    }

    @Override
    public int hashCode() {
        return -599754482;
    }
}
