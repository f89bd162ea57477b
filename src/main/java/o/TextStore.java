package o;

/** The texts the engagement SDK keeps for its screens: title, theme, call to action and return address. */
public class TextStore {
    private String title;
    private String theme;
    private String ctaUrl;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTheme(String theme) {
        this.theme = theme;
    }

    public void setCtaLabel(String ctaLabel) {
    }

    public void setCtaUrl(String ctaUrl) {
        this.ctaUrl = ctaUrl;
    }

    public void setReturnUrl(String returnUrl) {
    }

    public String getTitle() {
        return title;
    }

    public String getTheme() {
        return theme;
    }

    public String getCtaUrl() {
        return ctaUrl;
    }
}
