package common;

/**
 * A Dagger-style factory of this package: obtain() gives the instance it provides.
 */
public interface InstanceFactory {
    Object obtain();
}
