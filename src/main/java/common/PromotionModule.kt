package common

/**
 * Hands banner views their promotion presenter. The promotions presenter is not in the tree, so
 * none is registered: getInfo gives null and a banner view loads no offers (it stays hidden).
 */
class PromotionModule private constructor() {
    private val presenter: PromotionPresenter? = null

    fun getInfo(): PromotionPresenter? = presenter

    companion object {
        private val INSTANCE = PromotionModule()

        @JvmStatic
        fun get(): PromotionModule = INSTANCE
    }
}
