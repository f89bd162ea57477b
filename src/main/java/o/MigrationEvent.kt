package o

/** The storage migration's success event. */
typealias MigrationEvent = Easing
