package o;

/**
 * A value that ComponentFilter holds or passes on; nothing here reads its members.
 */
public class ComponentDescriptor {
}
