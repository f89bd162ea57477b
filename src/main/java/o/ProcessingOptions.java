package o;

/**
 * A value that FileValidator holds or passes on; nothing here reads its members.
 */
public class ProcessingOptions {
}
