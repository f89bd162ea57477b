/*
 * Converts fetched theme query data and stores the result in ThemeHolder, returning nothing.
 */
package o

import kotlin.Unit

import com.alralin.graphql.api.GetThemeQuery

object ThemeResponseMapper : (GetThemeQuery.Data) -> Unit {

    override fun invoke(data: GetThemeQuery.Data) {
        app.ThemeHolder.setThemeConfig(ThemeConfigMapper.toThemeConfig(data))
    }
}
