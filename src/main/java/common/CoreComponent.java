package common;

/**
 * The core dependency graph handed to the service injector.
 */
public interface CoreComponent {
    interface Factory {
        CoreComponent create();
    }
}
