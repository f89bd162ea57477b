/*
 * Pairs the two call-to-action types with the strings "cta" and "sheet" and converts them through
 * a nested Serializer that writes the string and reads it back, using a descriptor stored once as
 * a static field of the enum.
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

@setByteOrder($values = CTAType.Serializer.class)
public enum CTAType {
    CTA("cta"),
    Sheet("sheet");
    
    public static final Serializer serializer = new Serializer();
    public static final createByte descriptor = createSLong.CampaignStorageManager$storage$2("CTAType", writeShort.values.Instrument);
    public final String value;

    CTAType(String str) {
        this.value = str;
    }

    public static final class Serializer implements readInt {
        @Override
        public createByte getDescriptor() {
            return CTAType.descriptor;
        }

        @Override
        public void serialize(ExifInterface$Rational encoder, Object obj) {
            CTAType ctaType = (CTAType) obj;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(ctaType, "value");
            // Example: CTAType.CTA is written as "cta", which deserialize maps back to CTA.
            encoder.CampaignStorageManager$storage$2(ctaType.value);
        }

        @Override
        public Object deserialize(getDoubleValue decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            // Only "cta" is tested; "sheet" and any other string decode as Sheet, so an unknown
            // string gives Sheet rather than null.
            return Intrinsics.areEqual(decoder.BuildConfig(), CTAType.CTA.value) ? CTAType.CTA : CTAType.Sheet;
        }
    }
}
