package o;

/**
 * Stand-in for the engagement SDK's video element settings: whether its size is fixed, its width (dp), the
 * video's pixel size, the picture-in-picture button sizes and margin (dp) and their icons.
 */
public class VideoProperties {
    public boolean fixedSize;
    public float width;
    public int videoWidth;
    public int videoHeight;
    public float compactButtonSize = 24;
    public float fullButtonSize = 32;
    public float buttonMargin = 8;
    public String expandIcon;
    public String collapseIcon;
    public String closeIcon;
}
