package o

/**
 * Arrow 0.x's `TryApplicative` under the name `AttemptErrorOps` extends; it declares no members of its own
 * here, as [Functor].
 */
interface EitherOps
