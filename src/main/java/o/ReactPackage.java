package o;

/**
 * React Native's package contract, under the name the package files in o implement.
 */
public interface ReactPackage extends com.facebook.react.ReactPackage {
}
