package o

import androidx.databinding.ObservableBoolean

/** The PDF viewer's page state: whether a PDF is loading. */
class PdfViewModel {
    private val loading = ObservableBoolean(false)

    fun loadingState(): ObservableBoolean = loading
}
