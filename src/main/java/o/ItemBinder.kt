package o

/**
 * Which layout an adapter item is drawn with and which binding variable takes the item: the
 * callback given to [of] chooses both for each position (setVariable(variableId, layoutRes)).
 */
class ItemBinder<T> private constructor(private val onItemBind: (ItemBinder<T>, Int, T) -> kotlin.Unit) {
    var variableId: Int = 0
        private set
    var layoutRes: Int = 0
        private set

    fun setVariable(variableId: Int, layoutRes: Int): ItemBinder<T> {
        this.variableId = variableId
        this.layoutRes = layoutRes
        return this
    }

    fun onItemBind(position: Int, item: T) {
        onItemBind(this, position, item)
    }

    companion object {
        @JvmStatic
        fun <T> of(onItemBind: (ItemBinder<T>, Int, T) -> kotlin.Unit): ItemBinder<T> = ItemBinder(onItemBind)
    }
}
