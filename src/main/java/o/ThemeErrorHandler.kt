package o

import kotlin.Unit

import com.alralin.commons.Response
import com.alralin.commons.ResponseListener
import com.alralin.commons.theming.ThemeConfig

internal class ThemeErrorHandler(
    private val responseListener: ResponseListener<ThemeConfig>
) : (Throwable) -> Unit {

    /**
     * The throwable is dropped; the listener still gets Complete, with the default theme.
     */
    override fun invoke(e: Throwable) {
        responseListener.onEvent(
            Response.Complete(
                ThemeConfigMapper.defaultThemeConfig()
            )
        )
    }
}
