package o

/** Marker for a source that carries metadata beside its value ([ListMetadataSource]); no members. */
interface MetadataProvider
