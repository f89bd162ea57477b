/*
 * Lists nine position constants, each tied to a snake_case string such as "top_left" or
 * "bottom_right", and converts between them through the nested serializer. Decoding compares the
 * string read from the decoder with each constant's value in declaration order and returns the
 * first match. Encoding passes the constant's value to the encoder. The serializer and descriptor
 * are shared static instances, and getDescriptor always returns that one descriptor.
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

@setByteOrder($values = Position2.Position2Serializer.class)
public enum Position2 {
    TopLeft("top_left"),
    TopCenter("top_center"),
    TopRight("top_right"),
    Left("left"),
    Center("center"),
    Right("right"),
    BottomLeft("bottom_left"),
    BottomCenter("bottom_center"),
    BottomRight("bottom_right");

    /**
     * String each constant is read from and written as; it is set only by the constructor.
     */
    public final String value;
    public static final Position2Serializer serializer = new Position2Serializer();
    /**
     * Built under the name "Position" rather than the enum's own name, Position2.
     */
    public static final createByte descriptor = createSLong.CampaignStorageManager$storage$2("Position",
            writeShort.values.Instrument);

    Position2(String str) {
        this.value = str;
    }

    public static final class Position2Serializer implements readInt {
        @Override
        public final Object deserialize(getDoubleValue decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            String text = decoder.BuildConfig();
            // Each nested check moves on to the next constant only when the text differs. For
            // example, "center" fails four tests and returns Center at the fifth. Text matching
            // none of the nine, including null or a value in another case such as "TOP_LEFT",
            // falls through to null. A constant added to the enum must also be given a branch
            // here, or its string decodes to null.
            Position2 position2 = Position2.TopLeft;
            if (!Intrinsics.areEqual(text, position2.value)) {
                position2 = Position2.TopCenter;
                if (!Intrinsics.areEqual(text, position2.value)) {
                    position2 = Position2.TopRight;
                    if (!Intrinsics.areEqual(text, position2.value)) {
                        position2 = Position2.Left;
                        if (!Intrinsics.areEqual(text, position2.value)) {
                            position2 = Position2.Center;
                            if (!Intrinsics.areEqual(text, position2.value)) {
                                position2 = Position2.Right;
                                if (!Intrinsics.areEqual(text, position2.value)) {
                                    position2 = Position2.BottomLeft;
                                    if (!Intrinsics.areEqual(text, position2.value)) {
                                        position2 = Position2.BottomCenter;
                                        if (!Intrinsics.areEqual(text, position2.value)) {
                                            position2 = Position2.BottomRight;
                                            if (!Intrinsics.areEqual(text, position2.value)) {
                                                position2 = null;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            return position2;
        }

        @Override
        public final createByte getDescriptor() {
            return Position2.descriptor;
        }

        @Override
        public void serialize(ExifInterface$Rational encoder, Object obj) {
            Position2 position2 = (Position2) obj;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            // A null constant writes nothing to the encoder instead of failing.
            if (position2 != null) {
                encoder.CampaignStorageManager$storage$2(position2.value);
            }
        }
    }
}
