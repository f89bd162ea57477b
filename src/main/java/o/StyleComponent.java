package o;

/** Base of the style parts (BaseStyleCallback). */
public abstract class StyleComponent {
}
