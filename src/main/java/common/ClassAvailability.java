package common;

/**
 * Tells whether a class can be loaded, without initialising it.
 */
public final class ClassAvailability {
    private ClassAvailability() {
    }

    public static boolean isPresent(String className) {
        try {
            Class.forName(className, false, ClassAvailability.class.getClassLoader());
            return true;
        } catch (ClassNotFoundException | LinkageError e) {
            return false;
        }
    }
}
