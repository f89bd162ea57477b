package o;

/**
 * Kotlin's UShort under the name UnsignedShortArray calls: a boxed unsigned 16-bit value.
 * valueOf boxes, CampaignStorageManager$storage$2 makes the raw value (unchanged), $values unboxes.
 */
public final class ViewDataBindingKtx$$ExternalSyntheticLambda0 implements Comparable<ViewDataBindingKtx$$ExternalSyntheticLambda0> {
    private final short data;

    private ViewDataBindingKtx$$ExternalSyntheticLambda0(short data) {
        this.data = data;
    }

    public static ViewDataBindingKtx$$ExternalSyntheticLambda0 valueOf(short data) {
        return new ViewDataBindingKtx$$ExternalSyntheticLambda0(data);
    }

    public static short CampaignStorageManager$storage$2(short data) {
        return data;
    }

    public short $values() {
        return data;
    }

    @Override
    public int compareTo(ViewDataBindingKtx$$ExternalSyntheticLambda0 other) {
        return Integer.compare(data & 0xFFFF, other.data & 0xFFFF);
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof ViewDataBindingKtx$$ExternalSyntheticLambda0
                && ((ViewDataBindingKtx$$ExternalSyntheticLambda0) obj).data == data;
    }

    @Override
    public int hashCode() {
        return data;
    }

    @Override
    public String toString() {
        return String.valueOf(data & 0xFFFF);
    }
}
