package o

/** An event of the stories bar's list, handed to the list state's listener. */
interface ListEvent
