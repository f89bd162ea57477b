package o

/** An element tied to the [scope] it was made in (a [ScopedValueHolder] is one). */
open class ScopedElement(val scope: ParentScope)
