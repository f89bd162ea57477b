package o;

/**
 * A value that ChainReferenceProvider holds or passes on; nothing here reads its members.
 */
public class ChainReference {
}
