package common;

/**
 * What the host application tells libraries about its build.
 */
public interface AppHostInfo {
    boolean isDebugBuild();

    boolean isInternalBuild();
}
