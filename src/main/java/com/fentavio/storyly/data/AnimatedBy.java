/*
 * Lists the units by which text is animated, each with a lowercase string, and converts a value to
 * and from that string through a nested Serializer. The shared serializer and descriptor are
 * static fields of the enum, created once when the enum class initializes, and getDescriptor
 * returns the stored descriptor.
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

@setByteOrder($values = AnimatedBy.Serializer.class)
public enum AnimatedBy {
    Box("box"),
    Line("line"),
    Word("word"),
    Letter("letter");
    
    public static final Serializer serializer = new Serializer();
    public static final createByte descriptor = createSLong.CampaignStorageManager$storage$2("AnimatedBy", writeShort.values.Instrument);
    /**
     * Compared with equals in deserialize, so matching is case-sensitive.
     */
    public final String value;

    AnimatedBy(String str) {
        this.value = str;
    }

    public static final class Serializer implements readInt {
        @Override
        public final createByte getDescriptor() {
            return AnimatedBy.descriptor;
        }

        @Override
        public final void serialize(ExifInterface$Rational encoder, Object obj) {
            AnimatedBy animatedBy = (AnimatedBy) obj;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            // A null value throws NullPointerException here, so nothing is written for it.
            Intrinsics.checkNotNullParameter(animatedBy, "value");
            encoder.CampaignStorageManager$storage$2(animatedBy.value);
        }

        // Unknown values fall back to Box.
        @Override
        public final Object deserialize(getDoubleValue decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            String decodeString = decoder.BuildConfig();
            // Checks run Word, then Line, then Letter; Box is never compared because the final
            // branch returns it for anything unmatched. Example: "letter" fails Word and Line and
            // returns Letter, while "box" and "glyph" both end in the final branch and return Box.
            AnimatedBy animatedBy = AnimatedBy.Word;
            if (!Intrinsics.areEqual(decodeString, animatedBy.value)) {
                AnimatedBy animatedBy2 = AnimatedBy.Line;
                if (Intrinsics.areEqual(decodeString, animatedBy2.value)) {
                    return animatedBy2;
                }
                AnimatedBy animatedBy3 = AnimatedBy.Letter;
                return Intrinsics.areEqual(decodeString, animatedBy3.value) ? animatedBy3 : AnimatedBy.Box;
            }
            return animatedBy;
        }
    }
}
