/*
 * Reports whether the view's resolved layout direction is left-to-right.
 */
package o

import android.view.View

fun View.isLtr(): Boolean {
    return layoutDirection == View.LAYOUT_DIRECTION_LTR
}
