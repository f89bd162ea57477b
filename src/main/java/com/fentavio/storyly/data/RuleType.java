/*
 * Defines a single rule kind, SELECT, with the string "select", and a nested serializer that
 * converts between the constant and that string. Encoding passes SELECT's value to the encoder,
 * and both directions share the static descriptor named "RuleType".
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

@setByteOrder($values = RuleType.RuleTypeSerializer.class)
public enum RuleType {
    SELECT("select");
    /**
     * String written for the constant; decoding does not compare against this field.
     */
    public final String value;
    public static final RuleTypeSerializer serializer = new RuleTypeSerializer();
    public static final createByte descriptor = createSLong.CampaignStorageManager$storage$2("RuleType",
            writeShort.values.Instrument);

    RuleType(String str) {
        this.value = str;
    }

    public static final class RuleTypeSerializer implements readInt {
        @Override
        public final Object deserialize(getDoubleValue decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            String text = decoder.BuildConfig();
            // Every decoded value maps to SELECT; the comparison result is not used.
            RuleType ruleType = RuleType.SELECT;
            Intrinsics.areEqual(text, "select");
            return ruleType;
        }

        @Override
        public final createByte getDescriptor() {
            return RuleType.descriptor;
        }

        @Override
        public void serialize(ExifInterface$Rational encoder, Object obj) {
            RuleType ruleType = (RuleType) obj;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            // Unlike the PinIcon and Position2 serializers, this check rejects a null constant
            // rather than skipping it, so nothing reaches the encoder.
            Intrinsics.checkNotNullParameter(ruleType, "value");
            encoder.CampaignStorageManager$storage$2(ruleType.value);
        }
    }
}
