/*
 * Serializes text decorations by position rather than by string: one descriptor with three element
 * names is shared by reading and writing, and each side passes the constant's ordinal through it.
 * Constants and descriptor entries are paired only by order, so UNDERLINE is index 0 ("u"),
 * STRIKE_THROUGH is 1 ("s") and UNDERLINE_AND_STRIKE_THROUGH is 2 ("u+s").
 */
package com.fentavio.storyly.config.styling;

import kotlin.jvm.internal.Intrinsics;
import o.ExifInterface$Rational;
import o.createByte;
import o.dismissAllowingStateLoss;
import o.getBreadCrumbTitleRes;
import o.getDoubleValue;
import o.readInt;
import o.runOnCommitRunnables;
import o.setByteOrder;

@setByteOrder
public enum TextDecoration {
    UNDERLINE,
    STRIKE_THROUGH,
    UNDERLINE_AND_STRIKE_THROUGH;

    public static final class Serializer implements runOnCommitRunnables {
        public static final Serializer serializer = new Serializer();
        public static final createByte descriptor;

        static {
            // The count 3 matches the three entries added below; a new constant needs both a new
            // entry and a matching count.
            dismissAllowingStateLoss descriptorBuilder = new getBreadCrumbTitleRes("com.fentavio.storyly.config.styling.StorylyTextStyle", 3);
            descriptorBuilder.CampaignStorageManager$storage$2("u", false);
            descriptorBuilder.CampaignStorageManager$storage$2("s", false);
            descriptorBuilder.CampaignStorageManager$storage$2("u+s", false);
            descriptor = descriptorBuilder;
        }

        @Override
        public Object deserialize(getDoubleValue decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            // The index from decoder.invoke goes straight into values(); an index outside 0 to 2
            // throws ArrayIndexOutOfBoundsException, and reordering the constants changes which
            // constant an existing index maps to.
            return TextDecoration.values()[decoder.invoke(descriptor)];
        }

        @Override
        public createByte getDescriptor() {
            return descriptor;
        }

        @Override
        public readInt<?>[] typeParametersSerializers() {
            return runOnCommitRunnables.values.invoke();
        }

        @Override
        public void serialize(ExifInterface$Rational encoder, Object obj) {
            TextDecoration textDecoration = (TextDecoration) obj;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(textDecoration, "value");
            encoder.invoke(descriptor, textDecoration.ordinal());
        }

        /**
         * Returns an empty array; serialize and deserialize above use no nested serializer.
         */
        @Override
        public readInt<?>[] childSerializers() {
            return new readInt[0];
        }
    }
}
