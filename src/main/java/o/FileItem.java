/*
 * Marker subtype of FileNode that adds no members of its own.
 */
package o;

public interface FileItem extends FileNode {
}
