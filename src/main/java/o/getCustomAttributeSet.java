package o;

/**
 * React Native's package contract, under the name DateTimePickerPackage implements.
 */
public interface getCustomAttributeSet extends com.facebook.react.ReactPackage {
}
