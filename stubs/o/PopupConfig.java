package o;

/**
 * Stand-in for the engagement SDK's popup settings: the anchored popup's layout (size in dp, colours, image
 * resource), mode and action, and the web-view popup's tag and dialog style.
 */
public class PopupConfig {
    public String tag;
    public Integer mode = 1;
    public String actionUri;
    public Layout layout = new Layout();
    public Settings settings = new Settings();

    public static class Layout {
        public Integer width = 0;
        public Integer height = 0;
        public String image = "";
        public Colors colors = new Colors();
    }

    public static class Colors {
        public String background;
        public String text;
    }

    public static class Settings {
        public Dialog dialog = new Dialog();
    }

    public static class Dialog {
        public String backgroundColor;
        public Integer radius = 0;
    }
}
