package o

/** The processes the sign-in screen may run in: the app's own. */
fun allowedProcessNames(): List<String> = listOf("com.app.dream11Pro")
