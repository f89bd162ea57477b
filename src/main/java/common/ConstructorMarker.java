package common;

/** Kotlin's DefaultConstructorMarker under the name the app's Java calls: the unused last parameter of default-argument constructors. */
public final class ConstructorMarker {
    private ConstructorMarker() {
    }
}
