package o

/** The action a TextInputState runs with its current text (TextActionInvoker calls it). */
fun interface TextAction {
    operator fun invoke(text: String?)
}
