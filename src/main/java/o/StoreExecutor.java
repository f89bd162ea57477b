package o;

/**
 * A value that StoreOperation holds or passes on; nothing here reads its members.
 */
public class StoreExecutor {
}
