/*
 * Marker interface that adds no members to BaseComponent.
 */
package common;

public interface UncheckedEventComponent extends BaseComponent {
}
