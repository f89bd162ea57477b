/*
 * Marker interface that adds nothing to BaseContract's own members.
 */
package o;

public interface ExtendedContract extends BaseContract {
}
