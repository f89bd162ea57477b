package common;

/**
 * How a toolbar title's text is transformed for display.
 */
public class TitleTransformation {
}
