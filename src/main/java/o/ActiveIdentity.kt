/*
 * Identity mapping for ActiveState that returns its argument unchanged.
 */
package o

object ActiveIdentity : (ActiveState) -> ActiveState {
    override fun invoke(info: ActiveState): ActiveState = info
}
