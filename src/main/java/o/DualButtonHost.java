package o;

/**
 * A view with a left and a right button; LeftClickListener and RightClickListener hand its clicks here.
 */
public interface DualButtonHost {
    void onLeftClick();

    void onRightClick();

    static void onLeftClicked(DualButtonHost host) {
        host.onLeftClick();
    }

    static void onRightClicked(DualButtonHost host) {
        host.onRightClick();
    }
}
