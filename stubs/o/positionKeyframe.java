/*
 * Stands in for the plugin SDK's sign-in provider (positionKeyframe), which no registry serves. It holds the repository it is built over.
 */
package o;

public final class positionKeyframe implements AuthProvider {
    public final getFinalHeight repository;

    public positionKeyframe(getFinalHeight repository) {
        this.repository = repository;
    }
}
