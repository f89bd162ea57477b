package common

import app.GraphQlClient
import app.GraphQlRepositoryImpl
import com.app.dream11.dream11.DreamApplication
import okhttp3.OkHttpClient

/** Hands each banner view a promotion presenter of its own, over the app's GraphQL back end. */
class PromotionModule private constructor() {
    fun getInfo(): PromotionPresenter? =
        MyPromotionsPresenter(GraphQlRepositoryImpl(GraphQlClient(OkHttpClient()), Device(DreamApplication.getInstance())))

    companion object {
        private val INSTANCE = PromotionModule()

        @JvmStatic
        fun get(): PromotionModule = INSTANCE
    }
}
