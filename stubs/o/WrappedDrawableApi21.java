/*
 * Stands in for a component that Firebase Performance's Dagger module provides (Firebase
 * Performance is not served), under the name o/FirebasePerformanceProvider.java calls it by.
 */
package o;

public class WrappedDrawableApi21 {
}
