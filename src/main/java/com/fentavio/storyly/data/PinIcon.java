/*
 * Maps each PinIcon constant to a lowercase string and converts between the two through the nested
 * serializer. Its deserialize reads a string from the decoder and matches it against each
 * constant's value, while serialize hands a constant's value to the encoder. The serializer and
 * the descriptor named "PinIcon" are shared static instances, and getDescriptor returns that
 * descriptor.
 */
package com.fentavio.storyly.data;

import kotlin.jvm.internal.Intrinsics;
import o.ExifInterface$Rational;
import o.createByte;
import o.createSLong;
import o.getDoubleValue;
import o.readInt;
import o.setByteOrder;
import o.writeShort;

@setByteOrder($values = PinIcon.PinIconSerializer.class)
public enum PinIcon {
    Pin("pin"),
    Star("star");
    /**
     * Wire string for the constant, set once by the constructor; deserialize compares text against
     * it and serialize writes it.
     */
    public final String value;
    public static final PinIconSerializer serializer = new PinIconSerializer();
    public static final createByte descriptor = createSLong.CampaignStorageManager$storage$2("PinIcon",
            writeShort.values.Instrument);

    PinIcon(String str) {
        this.value = str;
    }

    public static final class PinIconSerializer implements readInt {
        @Override
        public final Object deserialize(getDoubleValue decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            String text = decoder.BuildConfig();
            // Tries Pin first, then Star, so "star" returns Star. Text matching neither, such as
            // "Star" with a capital letter or null, leaves null, because the comparison is exact
            // equality.
            PinIcon pinIcon = PinIcon.Pin;
            if (!Intrinsics.areEqual(text, pinIcon.value)) {
                pinIcon = PinIcon.Star;
                if (!Intrinsics.areEqual(text, pinIcon.value)) {
                    pinIcon = null;
                }
            }
            return pinIcon;
        }

        @Override
        public final createByte getDescriptor() {
            return PinIcon.descriptor;
        }

        @Override
        public void serialize(ExifInterface$Rational encoder, Object obj) {
            PinIcon pinIcon = (PinIcon) obj;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            // A null constant writes nothing to the encoder instead of failing.
            if (pinIcon != null) {
                encoder.CampaignStorageManager$storage$2(pinIcon.value);
            }
        }
    }
}
