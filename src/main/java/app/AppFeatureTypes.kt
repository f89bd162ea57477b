package app

/** The app's feature, as the app package names it. */
typealias AppFeature = o.AppFeature

/** The app's stored preferences (shared preferences mirrored into the encrypted store). */
typealias PrefsStorage = o.PrefsStorage

/** What a failed request maps to by the error policies. */
typealias ErrorResponse = o.ErrorResponse

/** An event that can be tracked: its properties, "eventName" included. */
typealias Trackable = o.AnalyticsEvent
