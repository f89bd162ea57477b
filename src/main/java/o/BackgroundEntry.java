/*
 * Abstract entry holding a color index and an abstract background getter.
 */
package o;

abstract class BackgroundEntry extends toSizeFCompat.invoke<BackgroundEntry> {
    int colorIndex;
    abstract backgroundColor<?> getBackground();
}
