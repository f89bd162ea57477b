package o

/**
 * Written for the chat reactions popup (not in the first commit): what the forked reactions
 * library's popup (`ReactionViewGroup.play`) animates. A transition slides the panel and its
 * reactions vertically from `from.first` to `from.second` pixels of offset: `Visible` brings the
 * panel in (fading in), `Hidden` takes it out (fading out; the popup is gone at its end).
 */
sealed class ReactionAnimation {

    sealed class Transition : ReactionAnimation() {
        abstract val from: Pair<Int, Int>

        data class Visible(override val from: Pair<Int, Int>) : Transition()

        data class Hidden(override val from: Pair<Int, Int>) : Transition()
    }
}
