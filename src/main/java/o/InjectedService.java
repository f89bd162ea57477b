package o;

/**
 * A value that ServiceComponent holds or passes on; nothing here reads its members.
 */
public class InjectedService {
}
