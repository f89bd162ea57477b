package o;

/**
 * A value that MenuItemEntry holds or passes on; nothing here reads its members.
 */
public class ActionButtonsConfig {
}
