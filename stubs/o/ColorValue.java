package o;

import android.graphics.Color;

/** Stand-in for the stories SDK's colour value: an ARGB colour, read from JSON as "#RRGGBB"/"#AARRGGBB" or a number. */
public final class ColorValue {
    public static final TypeSerializer<ColorValue> serializer = new TypeSerializer<ColorValue>() {
        private final TypeDescriptor descriptor = TypeDescriptors.primitiveDescriptor("ColorValue", DescriptorKinds.ValueKind.INSTANCE);

        /** A text that is no colour gives null. */
        @Override
        public ColorValue deserialize(ValueDecoder decoder) {
            JsonValueNode value = JsonNodes.asValueOrNull(((StorylyJsonDecoder) decoder).decodeElement());
            if (value == null) {
                return null;
            }
            String text = JsonValues.stringOrNull(value);
            if (text == null) {
                Number number = JsonValues.numberOrNull(value);
                return number == null ? null : new ColorValue(number.intValue());
            }
            try {
                return new ColorValue(Color.parseColor(text));
            } catch (IllegalArgumentException notAColour) {
                return null;
            }
        }

        @Override
        public void serialize(ValueEncoder encoder, ColorValue value) {
        }

        @Override
        public TypeDescriptor getDescriptor() {
            return descriptor;
        }
    };

    public final int value;

    public ColorValue(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ColorValue && ((ColorValue) other).value == value;
    }

    @Override
    public int hashCode() {
        return value;
    }

    @Override
    public String toString() {
        return "ColorValue(" + Integer.toHexString(value) + ')';
    }
}
