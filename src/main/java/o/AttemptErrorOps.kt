/*
 * Raises an error by wrapping the throwable in Attempt.Failure, not throwing.
 */
package o

interface AttemptErrorOps : TypeClass<Any?, Throwable>, EitherOps {

    override fun <A> raiseError(e: Throwable): Attempt<A> = Attempt.Failure(e)
}
