/*
 * Stands in for the plugin SDK's sign-in repository (getFinalHeight), which no registry serves. It holds the API it is built over.
 */
package o;

public final class getFinalHeight {
    public final ProvidedValue api;

    public getFinalHeight(ProvidedValue api) {
        this.api = api;
    }
}
