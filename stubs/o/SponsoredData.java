/* Stand-in for the stories SDK's (unserved) sponsored-story data: its title and description. */
package o;

public final class SponsoredData {
    public final String title;
    public final String description;

    public SponsoredData(String title, String description) {
        this.title = title;
        this.description = description;
    }
}
