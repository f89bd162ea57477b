package app

import android.app.Application
import android.text.Html
import android.text.Spanned
import android.text.style.URLSpan
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Chat text made HTML with its addresses as links, as a text view shows it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LinkTextTest {
    @Test
    fun markupInTextIsShownAsWrittenAndAddressesAreLinks() {
        val text = "Tom & Jerry <b>live</b> at https://example.com/show?day=1&time=2"

        val shown = Html.fromHtml(LinkText.format(text), Html.FROM_HTML_MODE_LEGACY)

        assertEquals(text, shown.toString())
        val links = (shown as Spanned).getSpans(0, shown.length, URLSpan::class.java).map { it.url }
        assertEquals(listOf("https://example.com/show?day=1&time=2"), links)
    }
}
