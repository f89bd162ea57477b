package common;

/**
 * The minimum value a MinValueHolder holds; nothing sets or reads it.
 */
public class MinValue {
}
