/*
 * Declares one callback that receives a ColorStateResource to apply.
 */
package o;

public interface ColorStateApplier {
    void applyColorState(ColorStateResource colorStateResource);
}
