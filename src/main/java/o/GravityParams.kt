package o

/** The parameters handed to a gravity callback (`GravityNullCheck` takes and ignores them). */
interface GravityParams
