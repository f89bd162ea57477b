package o;

/** The feature controller that NightModeProvider builds for the app's start; built with no arguments. */
public final class FeatureController {
}
