/*
 * Stands in for a component that Firebase Performance's Dagger module provides (Firebase
 * Performance is not on the build), under the name app/PerformanceProviderFactory.java calls it by.
 */
package app;

public class PerformanceDependency {
}
