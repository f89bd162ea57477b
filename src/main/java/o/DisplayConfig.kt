package o

import android.graphics.Typeface

/** The look of a product list header: the fonts its text is set in. */
class DisplayConfig(val fonts: Fonts) {
    class Fonts(val typeface: Typeface = Typeface.DEFAULT)
}
