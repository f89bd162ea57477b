/*
 * Pairs the two animation directions with the strings "asc" and "desc" and converts them through a
 * nested Serializer. The descriptor is a static field of the enum, built once, and getDescriptor
 * returns it.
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

@setByteOrder($values = AnimationDirection.Serializer.class)
public enum AnimationDirection {
    Ascending("asc"),
    Descending("desc");
    
    public static final Serializer serializer = new Serializer();
    public static final createByte descriptor = createSLong.CampaignStorageManager$storage$2("AnimationDirection", writeShort.values.Instrument);
    public final String value;

    AnimationDirection(String str) {
        this.value = str;
    }

    public static final class Serializer implements readInt {
        @Override
        public createByte getDescriptor() {
            return AnimationDirection.descriptor;
        }

        @Override
        public void serialize(ExifInterface$Rational encoder, Object obj) {
            AnimationDirection animationDirection = (AnimationDirection) obj;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(animationDirection, "value");
            // Writes the constant's string, so Ascending goes out as "asc", which deserialize maps
            // back to Ascending.
            encoder.CampaignStorageManager$storage$2(animationDirection.value);
        }

        @Override
        public Object deserialize(getDoubleValue decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            // Only "asc" is compared; every other string, including "desc" and unknown ones such
            // as "up", decodes as Descending.
            return Intrinsics.areEqual(decoder.BuildConfig(), AnimationDirection.Ascending.value) ? AnimationDirection.Ascending : AnimationDirection.Descending;
        }
    }
}
