package o

/** The base type that `AttemptApplicative` fixes to Any?. */
interface Base<A>
