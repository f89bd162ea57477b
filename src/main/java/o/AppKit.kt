package o

/** The app's tracking kit: its analytics are the event tracking manager's tracker. */
typealias AppKit = EventTrackingManager
