/*
 * Holds three nullable Float coordinates x, y and z, whose defaults are 50, 50 and 1, with a
 * kotlinx-serialization serializer for them. The serializer writes a field only when it differs
 * from its default or the output asks for defaults. It reads fields either in order or by index,
 * and records in a bit mask which fields arrived. That mask goes to the four-argument constructor,
 * which gives each field whose bit is clear its default, so absent fields come back as defaults
 * rather than null.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.UnknownFieldException;

@setByteOrder
public final class FocalData {

    /**
     * Singleton serializer whose descriptor fixes the element order x = 0, y = 1, z = 2. The index
     * numbers in serialize and deserialize depend on that order.
     */
    public static final class FocalDataSerializer implements runOnCommitRunnables {

        public static final FocalData.FocalDataSerializer INSTANCE = new FocalData.FocalDataSerializer();
        public static final createByte descriptor;

        static {
            // Three elements, x, y and z, are registered, each flagged true; the 3 passed here
            // matches that count.
            dismissAllowingStateLoss desc = new dismissAllowingStateLoss("com.fentavio.storyly.data.FocalData", INSTANCE, 3);
            desc.CampaignStorageManager$storage$2("x", true);
            desc.CampaignStorageManager$storage$2("y", true);
            desc.CampaignStorageManager$storage$2("z", true);
            descriptor = desc;
        }

        @Override
        public void serialize(ExifInterface$Rational encoder, Object obj) {
            FocalData value = (FocalData) obj;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            createByte desc = getDescriptor();
            ExifInterface$ExifStreamType output = encoder.Instrument(desc);
            Intrinsics.checkNotNullParameter(value, "self");
            Intrinsics.checkNotNullParameter(output, "output");
            Intrinsics.checkNotNullParameter(desc, "serialDesc");
            // x and y share this default of 50; z is compared with 1 inline below.
            Float defaultXY = 50.0f;
            // A field equal to its default is only written when the output asks for defaults
            if (output.CampaignStorageManager$storage$2(desc)
                    || !ViewStubBindingAdapter.CampaignStorageManager$storage$2(value.x, defaultXY)) {
                // For example, x = 50, y = 20, z = 1 writes only y unless the output asks for
                // defaults.
                output.Instrument(desc, 0, isPostponed.invoke, value.x);
            }
            if (output.CampaignStorageManager$storage$2(desc)
                    || !ViewStubBindingAdapter.CampaignStorageManager$storage$2(value.y, defaultXY)) {
                output.Instrument(desc, 1, isPostponed.invoke, value.y);
            }
            if (output.CampaignStorageManager$storage$2(desc)
                    || !ViewStubBindingAdapter.CampaignStorageManager$storage$2(value.z, Float.valueOf(1.0f))) {
                output.Instrument(desc, 2, isPostponed.invoke, value.z);
            }
            // Ends the structure, so it must follow every field write.
            output.valueOf(desc);
        }

        @Override
        public Object deserialize(getDoubleValue decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            createByte desc = getDescriptor();
            getIntValue beginStructure = decoder.CampaignStorageManager$storage$2(desc);
            Object x = null;
            Object y = null;
            Object z = null;
            // Bit 1 stands for x, 2 for y and 4 for z. The constructor keeps a decoded value only
            // where its bit is set.
            int seen = 0;
            if (beginStructure.getInfo()) {
                // Sequential decoding: all elements come in order
                x = beginStructure.Instrument(desc, 0, isPostponed.invoke, null);
                y = beginStructure.Instrument(desc, 1, isPostponed.invoke, null);
                z = beginStructure.Instrument(desc, 2, isPostponed.invoke, null);
                // 7 sets all three bits, so every decoded value is kept, even a null one.
                seen = 7;
            } else {
                boolean reading = true;
                while (reading) {
                    // Yields the next element index, or -1 when no more remain. Any other value
                    // besides 0, 1 and 2 throws UnknownFieldException.
                    int index = beginStructure.values(desc);
                    if (index != -1) {
                        if (index == 0) {
                            // The previous value is passed back in, so a repeated field replaces
                            // the earlier one. Setting the same bit again changes nothing.
                            x = beginStructure.Instrument(desc, 0, isPostponed.invoke, x);
                            seen |= 1;
                        } else if (index == 1) {
                            y = beginStructure.Instrument(desc, 1, isPostponed.invoke, y);
                            seen |= 2;
                        } else if (index != 2) {
                            throw new UnknownFieldException(index);
                        } else {
                            z = beginStructure.Instrument(desc, 2, isPostponed.invoke, z);
                            seen |= 4;
                        }
                    } else {
                        reading = false;
                    }
                }
            }
            beginStructure.Instrument(desc);
            // For example, input holding only y = 20 gives seen = 2, so the result is x = 50, y =
            // 20, z = 1.
            return new FocalData(seen, (Float) x, (Float) y, (Float) z);
        }

        @Override
        public readInt<?>[] typeParametersSerializers() {
            return runOnCommitRunnables.values.invoke();
        }

        @Override
        public readInt<?>[] childSerializers() {
            // One entry per element, in index order, all built from the same isPostponed.invoke.
            return new readInt[]{ExifInterface$ByteOrderedDataOutputStream.Instrument(isPostponed.invoke), ExifInterface$ByteOrderedDataOutputStream.Instrument(isPostponed.invoke), ExifInterface$ByteOrderedDataOutputStream.Instrument(isPostponed.invoke)};
        }

        @Override
        public createByte getDescriptor() {
            return descriptor;
        }
    }

    /**
     * Used by the deserializer. Here a clear bit selects the default, which is the opposite of the
     * mask constructor below.
     */
    public FocalData(int seen, Float x, Float y, Float z) {
        Float defaultValue = Float.valueOf(50.0f);
        if ((seen & 0) != 0) {
            getHandlingImpl.$values(seen, 0, FocalData.FocalDataSerializer.INSTANCE.getDescriptor());
        }

        // A set bit keeps the decoded value even if it is null.
        this.x = (seen & 1) == 0 ? defaultValue : x;
        if ((seen & 2) == 0) {
            this.y = Float.valueOf(50.0f);
        } else {
            this.y = y;
        }
        if ((seen & 4) == 0) {
            this.z = Float.valueOf(1.0f);
        } else {
            this.z = z;
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FocalData)) {
            return false;
        }
        FocalData focalData = (FocalData) obj;
        // The fields are compared with the same helper that serialization uses for its default
        // checks.
        if (!ViewStubBindingAdapter.CampaignStorageManager$storage$2(this.x, focalData.x)) {
            return false;
        }
        if (!ViewStubBindingAdapter.CampaignStorageManager$storage$2(this.y, focalData.y)) {
            return false;
        }
        if (!ViewStubBindingAdapter.CampaignStorageManager$storage$2(this.z, focalData.z)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Float f = this.x;
        int zHash = 0;
        // Null fields hash as 0 and the three hashes are combined with multiplier 31, so an
        // all-null instance hashes to 0.
        int xHash = f == null ? 0 : f.hashCode();
        Float f2 = this.y;
        int yHash = f2 == null ? 0 : f2.hashCode();
        Float f3 = this.z;
        if (f3 != null) {
            zHash = f3.hashCode();
        }
        return ((xHash * 31) + yHash) * 31 + zHash;
    }

    @Override
    public String toString() {
        return "FocalData(x=" + this.x + ", y=" + this.y + ", z=" + this.z + ')';
    }

    /**
     * Stores the values exactly as given, including null, with no defaults applied.
     */
    public FocalData(Float x, Float y, Float z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public FocalData() {
        // 7 sets all three bits, so this instance holds x = 50, y = 50, z = 1.
        this(7);
    }

    // Each set bit of the mask gives the matching field its default, the others are null
    public FocalData(int mask) {
        // For example, mask 5 gives x = 50, y = null, z = 1.
        this((mask & 1) != 0 ? Float.valueOf(50.0f) : null,
                (mask & 2) == 0 ? null : Float.valueOf(50.0f),
                (mask & 4) != 0 ? Float.valueOf(1.0f) : null);
    }

    /**
     * A field can be null when built from null arguments, from a clear mask bit, or from a decoded
     * null.
     */
    public final Float x;
    public final Float y;
    public final Float z;
}
