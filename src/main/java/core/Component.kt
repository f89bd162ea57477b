package core

/** A part that UnitHandler also is; its callers call no members. */
interface Component
