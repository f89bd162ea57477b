package o

/** Checks whether the stories bar is visible to the user and records it; the change to visible fires `onVisible`. */
internal class VisibilityRunnable(private val controller: StoryVisibilityController) : Runnable {
    override fun run() {
        controller.isVisibleToUser = controller.isVisibleProvider?.invoke() ?: false
    }
}
