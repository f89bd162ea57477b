/*
 * On any query error, hides and refreshes the banner through reset.
 */
package app

class ExclusiveCheckableErrorHandler(
    private val owner: AlneRenLiveBanner
) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        owner.reset()
    }
}
