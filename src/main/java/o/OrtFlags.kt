package o

/** A type class over the type constructor [F]; the environment mappers implement it. */
interface OrtFlags<F>
