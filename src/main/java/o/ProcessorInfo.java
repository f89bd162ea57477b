/*
 * Returns the number of processors available to the JVM at the moment of the call.
 */
package o;

final class ProcessorInfo {
    static int availableProcessors() {
        return Runtime.getRuntime().availableProcessors();
    }
}
