package o;

/**
 * React Native's package contract, under the name the AsyncStorage package implements.
 */
public interface ReactModulePackage extends com.facebook.react.ReactPackage {
}
