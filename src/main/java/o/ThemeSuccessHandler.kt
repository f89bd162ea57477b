package o

import kotlin.Unit

import com.alralin.commons.Response
import com.alralin.commons.ResponseListener
import com.alralin.commons.theming.ThemeConfig
import com.alralin.graphql.api.GetThemeQuery

internal class ThemeSuccessHandler(
    private val responseListener: ResponseListener<ThemeConfig>
) : (GetThemeQuery.Data) -> Unit {

    /**
     * The data argument is ignored; the listener gets whatever ThemeHolder holds, so the cache must
     * be stored first.
     */
    override fun invoke(data: GetThemeQuery.Data) {
        responseListener.onEvent(
            Response.Complete(
                app.ThemeHolder.getThemeConfig()
            )
        )
    }
}
