package common;

/**
 * The core dependency graph handed to the service injector.
 */
public interface CoreComponent {
    /** The network chain, one per component. */
    Chain getChain();

    interface Factory {
        CoreComponent create();
    }
}
