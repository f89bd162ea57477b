package o

/**
 * The block-user sheet's page: the user to block and the listener that hears the answer (yes, with
 * the flags to block with, or cancel).
 */
class BlockRequest(val userId: Int, val teamName: String, val listener: BlockRequestListener) {

    interface BlockRequestListener {
        fun onYes(flags: Int)

        fun onCancel()
    }
}
