/*
 * Stands in for the engagement SDK's call-to-action view (the SDK is not served), as
 * o/StoryDialog.java listens to it.
 */
package o;

public final class CtaView {
    private CtaView() {
    }

    public interface ActionListener {
        void onAction(String type, String payload, String id, String text, String bgColor,
                      boolean isPrimary, boolean isClosePosition);
    }
}
