package o;

/**
 * A view with a collapse button; CollapseButtonClickListener hands its clicks here.
 */
public interface CollapseButtonHost {
    void onCollapseClick();

    static void handleCollapseClick(CollapseButtonHost host) {
        host.onCollapseClick();
    }
}
