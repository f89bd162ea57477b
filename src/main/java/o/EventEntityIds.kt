package o

import app.DBEvents

/** A stored event row (the plugger's pluggerEvents table). */
typealias EventEntity = DBEvents

/** The row's event id, which the table keeps as id. */
val DBEvents.eventId: String
    get() = id
