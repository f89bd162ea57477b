package o

import com.google.android.material.bottomsheet.BottomSheetBehavior

/** BottomSheetBehavior.setPeekHeight under its renamed name; -1 is PEEK_HEIGHT_AUTO. */
fun BottomSheetBehavior<*>.valueOf(peekHeight: Int) {
    setPeekHeight(peekHeight)
}
