/*
 * Shared singleton AnimationCheck whose isEnabled always returns false, whatever the caller.
 */
package o;

public class NoOpAnimate implements AnimationCheck {

    public static final NoOpAnimate INSTANCE = new NoOpAnimate();

    private NoOpAnimate() {
    }

    @Override
    public boolean isEnabled() {
        return false;
    }
}
