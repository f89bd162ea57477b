/*
 * Defines the two orientations of a story group list, each paired with a lowercase string, and a
 * nested Serializer that writes an orientation as that string and reads it back. The enum's static
 * StoryGroupListOrientationDeserializer field holds the single instance that serializer() returns.
 * Encoding and decoding both read getValue, so the strings given to the constants are the written
 * form.
 */
package com.fentavio.storyly;

import kotlin.jvm.internal.Intrinsics;
import o.ExifInterface$Rational;
import o.createByte;
import o.createSLong;
import o.getDoubleValue;
import o.readInt;
import o.setByteOrder;
import o.writeShort;

@setByteOrder($values = StoryGroupListOrientation.Serializer.class)
public enum StoryGroupListOrientation {
    Horizontal("horizontal"),
    Vertical("vertical");

    /**
     * Created through the byte-taking constructor, which ignores its argument and calls the
     * private one.
     */
    public static final Serializer StoryGroupListOrientationDeserializer = new Serializer((byte) 0);
    /**
     * Decoding compares incoming text to this field with equals, so matching is case-sensitive:
     * "Vertical" does not equal "vertical" and decodes as Horizontal.
     */
    private final String value;

    StoryGroupListOrientation(String str) {
        this.value = str;
    }

    public final String getValue() {
        return this.value;
    }

    public static final class Serializer implements readInt {
        private Serializer() {
        }

        /**
         * Returns the enum's stored instance instead of creating a new Serializer on each call.
         */
        public static readInt<StoryGroupListOrientation> serializer() {
            return StoryGroupListOrientation.StoryGroupListOrientationDeserializer;
        }

        // Unknown values fall back to Horizontal.
        public static StoryGroupListOrientation decode(getDoubleValue decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            String decodeString = decoder.BuildConfig();
            StoryGroupListOrientation storyGroupListOrientation = StoryGroupListOrientation.Horizontal;
            if (Intrinsics.areEqual(decodeString, storyGroupListOrientation.getValue())) {
                return storyGroupListOrientation;
            }
            StoryGroupListOrientation storyGroupListOrientation2 = StoryGroupListOrientation.Vertical;
            // Example: "vertical" matches Vertical here, while "diagonal" fails both checks and
            // returns the Horizontal held in storyGroupListOrientation.
            return Intrinsics.areEqual(decodeString, storyGroupListOrientation2.getValue()) ? storyGroupListOrientation2 : storyGroupListOrientation;
        }

        public static void encode(ExifInterface$Rational encoder, StoryGroupListOrientation storyGroupListOrientation) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(storyGroupListOrientation, "value");
            encoder.CampaignStorageManager$storage$2(storyGroupListOrientation.getValue());
        }

        /**
         * The interface methods only cast and forward to the static decode and encode, so both
         * entry points use one mapping.
         */
        @Override
        public final Object deserialize(getDoubleValue decoder) {
            return decode(decoder);
        }

        @Override
        public final createByte getDescriptor() {
            return createSLong.CampaignStorageManager$storage$2("StoryGroupListOrientation", writeShort.values.Instrument);
        }

        @Override
        public final void serialize(ExifInterface$Rational encoder, Object obj) {
            encode(encoder, (StoryGroupListOrientation) obj);
        }

        /**
         * Delegates to the private constructor; the byte argument is not used.
         */
        public Serializer(byte b) {
            this();
        }
    }
}
