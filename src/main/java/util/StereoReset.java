package util;

/**
 * Written for util.ServiceListProvider (list n): the stereo-reset setting a ServiceListProvider.Builder is given. Callers only pass it on.
 */
public interface StereoReset {
}
