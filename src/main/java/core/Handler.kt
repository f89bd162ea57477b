package core

/** Handles an [A] and gives a [B] (UnitHandler is one from Any to Unit); its callers call no members. */
interface Handler<A, B>
