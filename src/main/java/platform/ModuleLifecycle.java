/*
 * Pair of hooks that a module implements to set itself up and tear itself down.
 */
package platform;

public interface ModuleLifecycle {
    void initializeModule();
    void releaseModule();
}
