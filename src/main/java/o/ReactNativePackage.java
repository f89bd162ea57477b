package o;

/**
 * Same contract as NativeModulePackage.
 */
public interface ReactNativePackage extends NativeModulePackage {
}
