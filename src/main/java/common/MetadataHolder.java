package common;

/** Something that carries session metadata (SessionExtras). */
public interface MetadataHolder {
}
