/*
 * Stands in for a component that Firebase Performance's Dagger module provides (Firebase
 * Performance is not on the build), under the name o/PerformanceModuleProvider.java calls it by.
 */
package o;

public class PerformanceDependency {
}
