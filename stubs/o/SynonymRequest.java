/*
 * Stands in for the plugin SDK's experiment synonym request (SynonymRequest), which no registry serves. It names the variable synonym asked for.
 */
package o;

public final class SynonymRequest {
    public final String synonym;

    public SynonymRequest(String synonym) {
        this.synonym = synonym;
    }
}
