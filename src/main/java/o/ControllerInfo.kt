package o

/** Information about one controller; `ControllerInfoIdentity` hands it back unchanged. */
interface ControllerInfo
