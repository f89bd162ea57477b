package o

/** The scope a configuration block runs in (`NullCheckLambda` is a block that ignores it). */
interface ConfigScope
