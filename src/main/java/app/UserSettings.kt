package app

import o.PreferenceStore

/** The signed-in user's settings, as stored in the preferences. */
class UserSettings(val preferences: PreferenceStore)
