package internal;

/**
 * The look of a Plotline story slide: the image (a URL, a GIF too) shown while the slide's media
 * loads. None until the story settings give one.
 */
public class StoryStyleConfig {
    public String loaderImage;
}
