package o

/** A [Kind] whose values can be mapped: Arrow's functor step that the `ap` folds call. */
interface getValue<out F, out A> : Kind<F, A> {
    fun <B> `CampaignStorageManager$storage$2`(f: (A) -> B): getValue<F, B>
}
