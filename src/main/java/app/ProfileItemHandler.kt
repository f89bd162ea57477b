package app

/** Hears the actions on a profile item (ProfileItem's listener). */
interface ProfileItemHandler
