package common

/** The stories SDK's init settings: the token of the stories account. */
class StorylyInit(private val storylyId: String) {
    fun storylyId(): String = storylyId
}
