package o

/** A stored value of type [O] that is read afresh on each call (`StorageHolder.getCampaignStorage`). */
interface Storage<out O> {
    fun read(): O
}
