package o

object DisposableGroupFactory: Function0<DisposableGroup> {
    override fun invoke(): DisposableGroup {
        // Returns a new group on every call, so no group is shared between callers.
        return DisposableGroup()
    }
}
