/*
 * Maps text background styles to lowercase strings and converts them both ways through a nested
 * Serializer. The enum holds one shared Serializer and a descriptor built once under the name
 * StorylyTextBackgroundType, and getDescriptor returns that stored field. Unlike the other enums
 * shown, this serializer lets null through when reading and when writing.
 */
package com.fentavio.storyly.config.styling;

import kotlin.jvm.internal.Intrinsics;
import o.ExifInterface$Rational;
import o.createByte;
import o.createSLong;
import o.getDoubleValue;
import o.readInt;
import o.setByteOrder;
import o.writeShort;

@setByteOrder($values = TextBackgroundType.Serializer.class)
public enum TextBackgroundType {
    SHARP("sharp"),
    SOFT("soft"),
    ROUND("round"),
    RETRO("retro");
    
    public static final Serializer serializer = new Serializer();
    public static final createByte descriptor = createSLong.CampaignStorageManager$storage$2("StorylyTextBackgroundType", writeShort.values.Instrument);
    /**
     * Public and matched by equals while decoding, so changing a string stops older data with that
     * string from decoding to this constant.
     */
    public final String value;

    TextBackgroundType(String str) {
        this.value = str;
    }

    public static final class Serializer implements readInt {
        // Unknown values decode to null; null encodes as "none".
        @Override
        public final Object deserialize(getDoubleValue decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            String decodeString = decoder.BuildConfig();
            // Each nested level tries the next constant in declaration order (SHARP, SOFT, ROUND,
            // RETRO) and replaces the candidate only on a mismatch; after all four fail the
            // candidate becomes null. Example: "round" fails SHARP and SOFT, then matches ROUND
            // and returns it without testing RETRO.
            TextBackgroundType textBackgroundType = TextBackgroundType.SHARP;
            if (!Intrinsics.areEqual(decodeString, textBackgroundType.value)) {
                textBackgroundType = TextBackgroundType.SOFT;
                if (!Intrinsics.areEqual(decodeString, textBackgroundType.value)) {
                    textBackgroundType = TextBackgroundType.ROUND;
                    if (!Intrinsics.areEqual(decodeString, textBackgroundType.value)) {
                        textBackgroundType = TextBackgroundType.RETRO;
                        if (!Intrinsics.areEqual(decodeString, textBackgroundType.value)) {
                            textBackgroundType = null;
                        }
                    }
                }
            }
            return textBackgroundType;
        }

        @Override
        public final createByte getDescriptor() {
            return TextBackgroundType.descriptor;
        }

        @Override
        public final void serialize(ExifInterface$Rational encoder, Object obj) {
            TextBackgroundType textBackgroundType = (TextBackgroundType) obj;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            // No constant carries "none", so a written "none" decodes back to null and a null
            // value survives a round trip.
            String str = "none";
            if (textBackgroundType != null) {
                str = textBackgroundType.value;
            }
            encoder.CampaignStorageManager$storage$2(str);
        }
    }
}
