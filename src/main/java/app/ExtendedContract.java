/*
 * Marker interface that extends BaseContract and adds no members.
 */
package app;

import o.BaseContract;

public interface ExtendedContract extends BaseContract {
}
