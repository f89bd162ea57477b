/*
 * Keeps the observable state of a selection panel for data binding, handing each field out through
 * an accessor so views observe the same instances the mutators change. The mutators set related
 * flags together: startLoading and stopLoading flip loading and visible in opposite directions,
 * reset clears both, and disableAndClear and enableAndShow flip enabled against cancelVisible and
 * pick the message text through updateMessage. buildDescription turns a string resource into
 * spanned text whose action part calls the handler.
 */
package shared

import androidx.databinding.BaseObservable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.app.dream11.ui.databinding.RxObservableField
import com.app.dream11Pro.R

class SelectionViewModel(
    val handler: SelectionHandler,
    private val iResourceProvider: IResourceProvider
) : BaseObservable() {

    private val titleText = ObservableField<String>()
    private val timeLeft = ObservableField<String>()
    private val loading = ObservableBoolean()
    private val primaryShown = ObservableBoolean()
    private val visible = ObservableBoolean()
    private val message = ObservableField<String>()
    private val hint = ObservableField<String>()
    private val enabled = ObservableBoolean(true)
    private val cancelVisible = ObservableBoolean()
    /**
     * Both start from ViewDefaults.expanded, isNotDefault as its negation, so with a default of
     * true expanded begins true and isNotDefault begins false.
     */
    private val expanded = ObservableBoolean(ViewDefaults.expanded)
    private val isNotDefault = RxObservableField(!ViewDefaults.expanded)
    private val inactiveDrawable = ObservableField<Int>(R.drawable.ic_checkbox_unchecked_square)
    /**
     * Created once, so every description built by buildDescription routes its action to the same
     * handler.onActionClick call.
     */
    private val resetAction: () -> Unit = { handler.onActionClick() }

    fun titleText(): ObservableField<String> {
        return titleText
    }

    /**
     * The placeholder text is passed both as the whole text and as the ActionSpan's text, together
     * with the reset label, resetAction, a font string id and a colour id; the resource provider
     * applies that span list.
     */
    fun buildDescription(): CharSequence {
        val text = iResourceProvider.getString(R.string.spinwheel_template_pin_placeholder)
        return iResourceProvider.getSpannedText(
            text,
            arrayListOf(
                ActionSpan(
                    text,
                    iResourceProvider.getString(R.string.spinwheel_template_reset),
                    resetAction,
                    R.string.D11Font_Regular,
                    R.color.white
                )
            )
        )
    }

    fun timeLeft(): ObservableField<String> {
        return timeLeft
    }

    fun loading(): ObservableBoolean {
        return loading
    }

    fun primaryShown(): ObservableBoolean {
        return primaryShown
    }

    fun getVisible(): ObservableBoolean {
        return visible
    }

    fun getMessage(): ObservableField<String> {
        return message
    }

    fun hint(): ObservableField<String> {
        return hint
    }

    fun enabled(): ObservableBoolean {
        return enabled
    }

    fun cancelVisible(): ObservableBoolean {
        return cancelVisible
    }

    fun expanded(): ObservableBoolean {
        return expanded
    }

    fun isNotDefault(): RxObservableField<Boolean> {
        return isNotDefault
    }

    fun showPrimary() {
        primaryShown.set(true)
    }

    fun hidePrimary() {
        primaryShown.set(false)
    }

    fun hideExpanded() {
        expanded.set(false)
    }

    /**
     * Clears the hint to an empty string; enableAndShow does not set it back.
     */
    fun disableAndClear() {
        enabled.set(false)
        cancelVisible.set(true)
        hint.set("")
        updateMessage(false)
    }

    fun enableAndShow() {
        enabled.set(true)
        cancelVisible.set(false)
        updateMessage(true)
    }

    fun updateTimeLeft(timeLeft: String) {
        this.timeLeft.set(timeLeft)
    }

    fun startLoading() {
        loading.set(true)
        visible.set(false)
    }

    fun stopLoading() {
        loading.set(false)
        visible.set(true)
    }

    fun reset() {
        loading.set(false)
        visible.set(false)
    }

    fun updateMessage(isEnabled: Boolean) {
        if (isEnabled) {
            message.set(iResourceProvider.getString(R.string.spinwheel_pick_three_number_hint))
        } else {
            message.set(iResourceProvider.getString(R.string.spinwheel_template_pickthreenumbers_placeholder))
        }
    }
}
