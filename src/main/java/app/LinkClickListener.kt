package app

/** What a tapped link goes to: the link (null when the view has none). */
interface LinkClickListener : (String?) -> Unit
