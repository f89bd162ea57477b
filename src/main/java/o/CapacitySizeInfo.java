/*
 * Marker subtype of SizeInfo that declares no members of its own.
 */
package o;

public interface CapacitySizeInfo extends SizeInfo {

}
