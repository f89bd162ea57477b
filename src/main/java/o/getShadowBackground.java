package o;

/** One bitmap download request, as a {@code BitmapDownloader} is handed it; nothing reads its members here. */
public interface getShadowBackground {
}
