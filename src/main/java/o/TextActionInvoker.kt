/*
 * Zero-argument callback that passes the owner's current text to its textAction and throws if
 * textAction is null.
 */
package o

import kotlin.Unit

import kotlin.jvm.internal.Lambda

class TextActionInvoker(private val owner: TextInputState) : Lambda<Unit>(0), () -> Unit {
    fun doInvoke() {
        owner.textAction!!.invoke(owner.text)
    }

    override fun invoke() {
        doInvoke()
    }
}
