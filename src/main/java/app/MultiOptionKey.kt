/*
 * Joins OptionKey over MultiValue with ElementOption, and exposes a single-element OptionKey.
 */
package app

interface MultiOptionKey<A> : OptionKey<MultiValue<out A>>, ElementOption<A> {

    fun optionKey(): OptionKey<A>

}
