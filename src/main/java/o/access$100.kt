package o

/** Arrow's `Selective` type class under the name the selective copies use: over the type constructor [F]. */
interface `access$100`<F>
