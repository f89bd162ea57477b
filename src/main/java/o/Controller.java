package o;

/** A controller the app hands to the engagement SDK (none is by default). */
public interface Controller {
    void onAction(String action);
}
