/*
 * Singleton serializer for values whose descriptor is named "kotlin.time.Duration", each held as a
 * raw long inside addUpdateListener. Decoding reads one value, turns it into a long through the
 * addUpdateListener companion and wraps it. Encoding unwraps the long, converts it with
 * addUpdateListener.OnnxJavaType and passes the result to the encoder.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class expandOps implements readInt {
    public static final expandOps INSTANCE = new expandOps();
    /**
     * Built once when the class loads, and getDescriptor returns this same object on every call.
     */
    private static final createByte CampaignStorageManager$storage$2 = (createByte) new onDestroyView("kotlin.time.Duration",
            (writeShort) writeShort.values.Instrument);

    private expandOps() {
    }

    @Override
    public Object deserialize(getDoubleValue decoder) {
        return addUpdateListener.valueOf($values(decoder));
    }

    @Override
    public void serialize(ExifInterface$Rational encoder, Object value) {
        $values(encoder, ((addUpdateListener) value).valueOf());
    }

    @Override
    public createByte getDescriptor() {
        return CampaignStorageManager$storage$2;
    }

    public static void $values(ExifInterface$Rational encoder, long rawValue) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        encoder.CampaignStorageManager$storage$2(addUpdateListener.OnnxJavaType(rawValue));
    }

    public static long $values(getDoubleValue decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        addUpdateListener.Instrument companion = addUpdateListener.Instrument;
        return companion.invoke(decoder.BuildConfig());
    }
}
