package o;

/**
 * Written for o.GroupState (list n; the numbered copy ItemGroup.2, renamed after what it holds): one
 * item of the group being worked through. Callers only hold it.
 */
public interface GroupItem {
}
