package o;

/** The lottie pager layout's variable (invoker): gives the image resource its image view shows. */
public interface PagerBindingModel {
    int getImageRes();
}
