package o;


/** kotlinx.serialization's {@code JsonElementKt} ({@code JsonPrimitive} of a string) under the name the stories product model calls it by. */
public final class getEnterTransitionCallback {
    private getEnterTransitionCallback() {
    }
}
