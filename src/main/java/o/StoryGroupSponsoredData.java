/*
 * Immutable value with an optional tag and description, value equality and a kotlinx.serialization
 * serializer. Both fields default to null. The serializer writes a field only when it is non-null
 * or when the output's CampaignStorageManager$storage$2 check is true, and the deserializer
 * records which fields it read in a bit mask passed to the three-argument constructor, which nulls
 * any field whose bit is clear.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.UnknownFieldException;

@setByteOrder
public final class StoryGroupSponsoredData {
    public final String tag;
    public final String description;

    public StoryGroupSponsoredData(String str, String str2) {
        this.tag = str;
        this.description = str2;
    }

    /**
     * The byte argument is ignored; both fields become null.
     */
    public StoryGroupSponsoredData(byte b) {
        this(null, null);
    }

    public StoryGroupSponsoredData() {
        this((byte) 0);
    }

    @Override
    public boolean equals(Object obj) {
        // Intrinsics.areEqual is null-safe, so two instances with null tags compare equal on that
        // field.
        if (this != obj) {
            if (!(obj instanceof StoryGroupSponsoredData)) {
                return false;
            }
            StoryGroupSponsoredData obj2 = (StoryGroupSponsoredData) obj;
            if (!Intrinsics.areEqual(this.tag, obj2.tag)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.description, obj2.description)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.tag;
        // With tag null and description x this is 0 * 31 + 120, giving 120.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        str = this.description;
        return hashCode + (str != null ? str.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder("StoryGroupSponsoredData(tag=");
        // The Object cast makes a null field print as null, e.g. StoryGroupSponsoredData(tag=null,
        // description=ad).
        stringBuilder.append((Object) this.tag);
        stringBuilder.append(", description=");
        stringBuilder.append((Object) this.description);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }

    public StoryGroupSponsoredData(int i, String str, String str2) {
        if ((i & 0) != 0) {
            getHandlingImpl.$values(i, 0, Serializer.INSTANCE.getDescriptor());
        }
        // Bit 1 marks tag as read and bit 2 marks description; with i = 2 tag is null even if str
        // is non-null.
        if ((i & 1) == 0) {
            this.tag = null;
        } else {
            this.tag = str;
        }
        if ((i & 2) == 0) {
            this.description = null;
        } else {
            this.description = str2;
        }
    }

    /**
     * Stateless singleton serializer; descriptor is built once in the static block.
     */
    public static final class Serializer implements runOnCommitRunnables {
        public static final Serializer INSTANCE = new Serializer();
        public static final createByte descriptor;

        @Override
        public void serialize(ExifInterface$Rational encoder, Object obj) {
            StoryGroupSponsoredData storyGroupSponsoredData = (StoryGroupSponsoredData) obj;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(storyGroupSponsoredData, "value");
            createByte serialDesc = descriptor;
            // The structure opened here must be closed by valueOf at the end, after both fields
            // are written.
            ExifInterface$ExifStreamType beginStructure = encoder.Instrument(serialDesc);
            Intrinsics.checkNotNullParameter(storyGroupSponsoredData, "self");
            Intrinsics.checkNotNullParameter(beginStructure, "output");
            Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
            // Index 0 is tag and index 1 is description, matching the element order registered in
            // the descriptor.
            if (beginStructure.CampaignStorageManager$storage$2(serialDesc) || storyGroupSponsoredData.tag != null) {
                beginStructure.Instrument(serialDesc, 0, DialogFragment$1.invoke, storyGroupSponsoredData.tag);
            }
            if (beginStructure.CampaignStorageManager$storage$2(serialDesc) || storyGroupSponsoredData.description != null) {
                beginStructure.Instrument(serialDesc, 1, DialogFragment$1.invoke, storyGroupSponsoredData.description);
            }
            beginStructure.valueOf(serialDesc);
        }

        @Override
        public createByte getDescriptor() {
            return descriptor;
        }

        static {
            // Elements are registered in index order, tag then description, and serialize and
            // deserialize rely on those indices.
            dismissAllowingStateLoss serialDescriptorBuilder = new dismissAllowingStateLoss("com.fentavio.storyly.data.StoryGroupSponsoredData", INSTANCE, 2);
            serialDescriptorBuilder.CampaignStorageManager$storage$2("tag", true);
            serialDescriptorBuilder.CampaignStorageManager$storage$2("description", true);
            descriptor = serialDescriptorBuilder;
        }

        @Override
        public readInt<?>[] childSerializers() {
            // One entry per element, both built the same way from DialogFragment$1.invoke.
            return new readInt[]{ExifInterface$ByteOrderedDataOutputStream.Instrument(DialogFragment$1.invoke), ExifInterface$ByteOrderedDataOutputStream.Instrument(DialogFragment$1.invoke)};
        }

        @Override
        public Object deserialize(getDoubleValue decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            createByte serialDesc = descriptor;
            getIntValue beginStructure = decoder.CampaignStorageManager$storage$2(serialDesc);
            Object str = null;
            Object str2;
            int i;
            // When getInfo is true both fields are read in order without index lookups, and mask 3
            // marks both as present.
            if (beginStructure.getInfo()) {
                str = beginStructure.Instrument(serialDesc, 0, DialogFragment$1.invoke, null);
                str2 = beginStructure.Instrument(serialDesc, 1, DialogFragment$1.invoke, null);
                i = 3;
            } else {
                str2 = null;
                i = 0;
                int i2 = 1;
                while (i2 != 0) {
                    // Otherwise indices are read until -1; input holding only description gives 1
                    // then -1, so i = 2 and tag stays null.
                    int decodeElementIndex = beginStructure.values(serialDesc);
                    if (decodeElementIndex == -1) {
                        i2 = 0;
                    } else if (decodeElementIndex == 0) {
                        str = beginStructure.Instrument(serialDesc, 0, DialogFragment$1.invoke, str);
                        i |= 1;
                    } else if (decodeElementIndex == 1) {
                        str2 = beginStructure.Instrument(serialDesc, 1, DialogFragment$1.invoke, str2);
                        i |= 2;
                    } else {
                        // Any index other than 0 or 1 fails rather than being skipped.
                        throw new UnknownFieldException(decodeElementIndex);
                    }
                }
            }
            // The structure is ended before the object is built, after all elements are consumed.
            beginStructure.Instrument(serialDesc);
            return new StoryGroupSponsoredData(i, (String) str, (String) str2);
        }

        @Override
        public readInt<?>[] typeParametersSerializers() {
            return runOnCommitRunnables.values.invoke();
        }
    }
}
