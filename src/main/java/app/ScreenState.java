package app;

/** The state a ScreenView is asked to show (ScreenView.showState). */
public class ScreenState {
}
