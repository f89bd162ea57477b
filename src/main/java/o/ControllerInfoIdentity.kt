/*
 * Identity mapping for ControllerInfo that returns its argument unchanged.
 */
package o

object ControllerInfoIdentity : (ControllerInfo) -> ControllerInfo {
    override fun invoke(info: ControllerInfo): ControllerInfo = info
}
