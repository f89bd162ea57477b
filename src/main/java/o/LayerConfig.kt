package o

/** The stories SDK's layer settings, as a layer view reads them: [info] holds the configured font family. */
class LayerConfig(val info: Info = Info()) {
    /** [fontFamily]: the family a text layer uses in place of a missing or default ("Inter") font. */
    class Info(val fontFamily: String? = null)
}
