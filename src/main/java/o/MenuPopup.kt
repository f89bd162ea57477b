package o

/** The stories bar's open menu popup, which the list state keeps while it is shown. */
interface MenuPopup
