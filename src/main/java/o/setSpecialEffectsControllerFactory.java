/*
 * Marker interface that extends isActiveNetworkMetered without adding any members.
 */
package o;

public interface setSpecialEffectsControllerFactory extends isActiveNetworkMetered {
}
