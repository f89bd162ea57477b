package o

import androidx.core.view.AccessibilityDelegateCompat

/** The accessibility delegate of a story layer view (the framework's defaults). */
class LayerAccessibilityDelegate : AccessibilityDelegateCompat()
