package o

/** Arrow's `Applicative` type class under the name the selective copies use: over the type constructor [F]. */
interface `StringConfigProviderOptions$$ExternalSyntheticLambda0`<F>
