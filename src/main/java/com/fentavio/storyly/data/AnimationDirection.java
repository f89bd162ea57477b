package com.fentavio.storyly.data;

import o.ExifInterface$Rational;
import o.ViewStubBindingAdapter;
import o.createByte;
import o.createSLong;
import o.getDoubleValue;
import o.readInt;
import o.setByteOrder;
import o.writeShort;

@setByteOrder($values = AnimationDirection.Serializer.class)
public enum AnimationDirection {
    /**
     * Wire strings are abbreviated: Ascending travels as "asc" and Descending as "desc".
     */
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
            ViewStubBindingAdapter.Instrument(encoder, "encoder");
            ViewStubBindingAdapter.Instrument(animationDirection, "value");
            encoder.CampaignStorageManager$storage$2(animationDirection.value);
        }

        @Override
        public Object deserialize(getDoubleValue decoder) {
            ViewStubBindingAdapter.Instrument(decoder, "decoder");
            // Only "asc" is compared, so "desc", an empty string and any unknown value all decode
            // to Descending. A third constant would need its own check here.
            return ViewStubBindingAdapter.CampaignStorageManager$storage$2((Object) decoder.BuildConfig(), (Object) AnimationDirection.Ascending.value) ? AnimationDirection.Ascending : AnimationDirection.Descending;
        }
    }
}
