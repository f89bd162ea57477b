package app;

/** The image binding adapter under the name the user row binding calls: app.ImageLoader's loadImage. */
public final class ImageBindingAdapters extends ImageLoader {
    private ImageBindingAdapters() {
    }
}
