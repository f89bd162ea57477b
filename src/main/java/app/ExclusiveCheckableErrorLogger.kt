/*
 * Resets the banner on any query error, then prints the stack trace.
 */
package app

class ExclusiveCheckableErrorLogger(
    private val owner: AlneRenLiveBanner
) : (Throwable) -> Unit {

    override fun invoke(it: Throwable) {
        owner.reset()
        it.printStackTrace()
    }

}
