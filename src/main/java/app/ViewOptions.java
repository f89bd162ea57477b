package app;

/** Options passed with ScreenView.showView. */
public class ViewOptions {
}
