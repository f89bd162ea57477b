package app;

/**
 * One artwork image of a saved card type; nothing reads its fields.
 */
public class Src {
}
