/*
 * Data-binding state holding a text value and an optional action. Setting text and calling the
 * refresh methods fire property-change notifications by numeric id.
 */
package o

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

class TextInputState : BaseObservable() {
    var textAction: TextAction? = null
        private set

    @Bindable
    var text: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(13)
        }

    /**
     * Fires ids 32 and 45, and then setting text fires 13.
     */
    fun update(titleText: String?, inputHint: String?, ctaText: String?) {
        refreshPrimary()
        refreshSecondary()
        text = ctaText
    }

    fun refreshPrimary() {
        notifyPropertyChanged(32)
    }

    fun refreshSecondary() {
        notifyPropertyChanged(45)
    }

    fun refreshTertiary() {
        notifyPropertyChanged(18)
    }
}
