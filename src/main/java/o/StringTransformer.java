package o;

/**
 * Converts a string with a new isOpaque instance.
 */
public class StringTransformer {

    public static String transform(String str) {
        // A new isOpaque is made per call, so calls share no instance.
        return new isOpaque().invoke(str);
    }

}
