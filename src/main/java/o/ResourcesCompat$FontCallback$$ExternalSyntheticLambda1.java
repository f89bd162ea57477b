package o;

/** Wraps one value ({@link TypedArrayKt} hands its value out wrapped so). */
public final class ResourcesCompat$FontCallback$$ExternalSyntheticLambda1 {
    public final Object value;

    private ResourcesCompat$FontCallback$$ExternalSyntheticLambda1(Object value) {
        this.value = value;
    }

    public static ResourcesCompat$FontCallback$$ExternalSyntheticLambda1 wrap(Object value) {
        return new ResourcesCompat$FontCallback$$ExternalSyntheticLambda1(value);
    }
}
