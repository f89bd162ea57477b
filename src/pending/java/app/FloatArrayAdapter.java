/*
 * Adapts float arrays to the onAttach base type's array-handling hooks through one shared
 * instance. Each override casts its Object argument to float[] or to the builder type and forwards
 * it to a typed helper. Helpers supply an empty array, report the length, wrap an array in a
 * builder, append one decoded float per index, and write floats element by element. All element
 * reads and writes pass getDescriptor() together with the element index.
 */
package app;

import kotlin.jvm.internal.Intrinsics;
import o.ExifInterface$ByteOrderedDataOutputStream;
import o.ExifInterface$ExifStreamType;
import o.ZoomControlsBindingAdapter;
import o.getBreadCrumbShortTitle;
import o.getIntValue;
import o.onAttach;

public final class FloatArrayAdapter extends onAttach {
    /**
     * The only instance, because the constructor is private and runs once in the static block.
     */
    public static final FloatArrayAdapter INSTANCE;

    protected static int sizeOf(float[] array) {
        Intrinsics.checkNotNullParameter(array, "<this>");
        return array.length;
    }

    protected static getBreadCrumbShortTitle createBuilder(float[] array) {
        Intrinsics.checkNotNullParameter(array, "<this>");
        return new getBreadCrumbShortTitle(array);
    }

    protected void readElement(getIntValue decoder, int index, getBreadCrumbShortTitle builder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        Intrinsics.checkNotNullParameter(builder, "builder");
        // The float decoded for this descriptor and index is appended to the builder. Elements
        // must be read in index order for the builder to match the source.
        builder.valueOf(decoder.$values(getDescriptor(), index));
    }

    protected void writeContent(ExifInterface$ExifStreamType encoder, float[] content, int size) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(content, "content");
        // Writes only the first size elements. A size larger than content.length throws
        // ArrayIndexOutOfBoundsException partway through the loop.
        for(int index = 0; index < size; index++)
            encoder.invoke(getDescriptor(), index, content[index]);
    }

    protected static float[] createEmptyArray() {
        return new float[0];
    }

    static {
        INSTANCE = new FloatArrayAdapter();
    }

    @Override
    public Object CampaignStorageManager$storage$2() {
        return createEmptyArray();
    }

    @Override
    public int Instrument(Object obj) {
        return sizeOf((float[])obj);
    }

    @Override
    public void Instrument(ExifInterface$ExifStreamType encoder, Object obj, int size) {
        writeContent(encoder, (float[])obj, size);
    }

    @Override
    public void Instrument(getIntValue decoder, int index, Object obj, boolean flag) {
        // The boolean flag is ignored; every call reads exactly one element.
        readElement(decoder, index, (getBreadCrumbShortTitle)obj);
    }

    @Override
    public Object invoke(Object obj) {
        return createBuilder((float[])obj);
    }

    private FloatArrayAdapter() {
        // Passes the base class a descriptor built from ZoomControlsBindingAdapter.Instrument,
        // which getDescriptor() then returns for every element.
        super(ExifInterface$ByteOrderedDataOutputStream.CampaignStorageManager$storage$2(ZoomControlsBindingAdapter.Instrument));
    }
}
