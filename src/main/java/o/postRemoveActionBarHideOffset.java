/*
 * Holds three optional Integer settings, frequency, max and start, for kotlinx.serialization. The
 * nested Serializer declares all three as optional elements. When decoding, it tracks which
 * indices were read in a bitmask and passes that mask to the first constructor, which sets every
 * unread field to null. When encoding, it skips a null field unless the output's descriptor check
 * asks for it. equals, hashCode and toString use all three fields.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.UnknownFieldException;

@setByteOrder
public final class postRemoveActionBarHideOffset {
    public final Integer frequency;
    public final Integer max;
    public final Integer start;

    public postRemoveActionBarHideOffset(int seen, Integer frequency, Integer max, Integer start) {
        // The required-field mask is 0 because all three fields are optional, so this test is
        // false for every value of seen.
        if ((seen & 0) != 0) {
            getHandlingImpl.$values(seen, 0, Serializer.INSTANCE.getDescriptor());
        }
        // The bits are 1 for frequency, 2 for max and 4 for start, and a clear bit yields null
        // even if an argument was passed. For example, seen = 5 keeps frequency and start and sets
        // max to null.
        if ((seen & 1) == 0) {
            this.frequency = null;
        } else {
            this.frequency = frequency;
        }
        if ((seen & 2) == 0) {
            this.max = null;
        } else {
            this.max = max;
        }
        if ((seen & 4) == 0) {
            this.start = null;
        } else {
            this.start = start;
        }
    }

    public postRemoveActionBarHideOffset(Integer frequency, Integer max, Integer start) {
        this.frequency = frequency;
        this.max = max;
        this.start = start;
    }

    /**
     * The byte argument is ignored; all three fields become null.
     */
    public postRemoveActionBarHideOffset(byte b) {
        this(null, null, null);
    }

    public postRemoveActionBarHideOffset() {
        this((byte) 0);
    }

    public static final class Serializer implements runOnCommitRunnables {
        public static final Serializer INSTANCE = new Serializer();
        public static final createByte descriptor;

        static {
            // The descriptor lists three elements, and each one is registered with the optional
            // flag set to true.
            dismissAllowingStateLoss loss = new dismissAllowingStateLoss("com.fentavio.storyly.data.StorylyNudgeSettings", INSTANCE, 3);
            loss.CampaignStorageManager$storage$2("frequency", true);
            loss.CampaignStorageManager$storage$2("max", true);
            loss.CampaignStorageManager$storage$2("start", true);
            descriptor = loss;
        }

        @Override
        public final readInt<?>[] childSerializers() {
            // The same serializer expression is used for all three elements, matching their common
            // Integer type.
            return new readInt[]{ExifInterface$ByteOrderedDataOutputStream.Instrument(applyContainerChanges.CampaignStorageManager$storage$2), ExifInterface$ByteOrderedDataOutputStream.Instrument(applyContainerChanges.CampaignStorageManager$storage$2), ExifInterface$ByteOrderedDataOutputStream.Instrument(applyContainerChanges.CampaignStorageManager$storage$2)};
        }

        @Override
        public final Object deserialize(getDoubleValue decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            createByte descriptor2 = descriptor;
            getIntValue composite = decoder.CampaignStorageManager$storage$2(descriptor2);
            // When getInfo() is true, elements 0, 1 and 2 are read in order without asking for
            // indices, and the mask becomes 7, meaning all three were seen.
            boolean info = composite.getInfo();
            Object start = null;
            Object max = null;
            Object frequency = null;
            int i = 0;
            if (info) {
                Object decodedFrequency = composite.Instrument(descriptor2, 0, applyContainerChanges.CampaignStorageManager$storage$2, null);
                Object decodedMax = composite.Instrument(descriptor2, 1, applyContainerChanges.CampaignStorageManager$storage$2, null);
                Object decodedStart = composite.Instrument(descriptor2, 2, applyContainerChanges.CampaignStorageManager$storage$2, null);
                frequency = decodedFrequency;
                max = decodedMax;
                start = decodedStart;
                i = 7;
            } else {
                boolean z = true;
                while (z) {
                    // An index of -1 ends the loop. Each index that is read sets its bit and
                    // passes the previous value in, so a repeated index overwrites the earlier
                    // value. Any index above 2 throws UnknownFieldException.
                    int index = composite.values(descriptor2);
                    if (index == -1) {
                        z = false;
                    } else if (index == 0) {
                        frequency = composite.Instrument(descriptor2, 0, applyContainerChanges.CampaignStorageManager$storage$2, frequency);
                        i |= 1;
                    } else if (index == 1) {
                        max = composite.Instrument(descriptor2, 1, applyContainerChanges.CampaignStorageManager$storage$2, max);
                        i |= 2;
                    } else if (index != 2) {
                        throw new UnknownFieldException(index);
                    } else {
                        start = composite.Instrument(descriptor2, 2, applyContainerChanges.CampaignStorageManager$storage$2, start);
                        i |= 4;
                    }
                }
            }
            // The composite is finished with the descriptor after the last element and before the
            // object is built.
            composite.Instrument(descriptor2);
            // Fields never read stay null, and their bits stay clear, so the constructor also sets
            // them to null.
            return new postRemoveActionBarHideOffset(i, (Integer) frequency, (Integer) max, (Integer) start);
        }

        @Override
        public final void serialize(ExifInterface$Rational encoder, Object obj) {
            postRemoveActionBarHideOffset value = (postRemoveActionBarHideOffset) obj;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            createByte descriptor2 = descriptor;
            ExifInterface$ExifStreamType output = encoder.Instrument(descriptor2);
            Intrinsics.checkNotNullParameter(value, "self");
            Intrinsics.checkNotNullParameter(output, "output");
            Intrinsics.checkNotNullParameter(descriptor2, "serialDesc");
            // Each field is written when it is non-null or when the output's descriptor check
            // returns true. For example, frequency 3 with max and start null writes only index 0,
            // and decoding that gives mask 1 and two null fields.
            if (output.CampaignStorageManager$storage$2(descriptor2) || value.frequency != null) {
                output.Instrument(descriptor2, 0, applyContainerChanges.CampaignStorageManager$storage$2, value.frequency);
            }
            if (output.CampaignStorageManager$storage$2(descriptor2) || value.max != null) {
                output.Instrument(descriptor2, 1, applyContainerChanges.CampaignStorageManager$storage$2, value.max);
            }
            if (output.CampaignStorageManager$storage$2(descriptor2) || value.start != null) {
                output.Instrument(descriptor2, 2, applyContainerChanges.CampaignStorageManager$storage$2, value.start);
            }
            // Closes the structure opened from the encoder; this must follow the last element
            // write.
            output.valueOf(descriptor2);
        }

        @Override
        public final readInt<?>[] typeParametersSerializers() {
            return runOnCommitRunnables.values.invoke();
        }

        @Override
        public final createByte getDescriptor() {
            return descriptor;
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof postRemoveActionBarHideOffset)) {
            return false;
        }
        postRemoveActionBarHideOffset other = (postRemoveActionBarHideOffset) obj;
        if (!Intrinsics.areEqual(this.frequency, other.frequency)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.max, other.max)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.start, other.start)) {
            return false;
        }
        return true;
    }

    /**
     * Each field counts as 0 when null and as its hash otherwise, combined with a factor of 31.
     * For example, frequency 1, max null and start 2 give (1 * 31 + 0) * 31 + 2 = 963.
     */
    public final int hashCode() {
        int i;
        Integer num = this.frequency;
        int i2 = 0;
        if (num == null) {
            i = 0;
        } else {
            i = num.hashCode();
        }
        Integer num2 = this.max;
        int i3 = i * 31;
        int i4 = 0;
        if (num2 == null) {
            i4 = 0;
        } else {
            i4 = num2.hashCode();
        }
        int i5 = (i3 + i4) * 31;
        Integer num3 = this.start;
        if (num3 != null) {
            i2 = num3.hashCode();
        }
        return i5 + i2;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("StorylyNudgeSettings(frequency=");
        sb.append(this.frequency);
        sb.append(", max=");
        sb.append(this.max);
        sb.append(", start=");
        sb.append(this.start);
        sb.append(')');
        return sb.toString();
    }
}
