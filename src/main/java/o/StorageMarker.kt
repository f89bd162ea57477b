/*
 * Marker interface with no members; ReferenceEntry holds an optional instance.
 */
package o

interface StorageMarker
