/*
 * Two separate pieces share this file. ReactionsConfig is an immutable bundle of reaction popup
 * settings built through its nested Builder, which seeds sizes and margins from dimension
 * resources and lets callers overwrite the public vars. Its build() then resolves the remaining
 * defaults and copies everything into the config. HomeDataPrefetcher starts background queries,
 * each under a fixed key in PendingResultStore that is registered first and later resolved with
 * either the query's data or its error.
 */
package o

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.app.dream11.reactnativehome.PrefetchFeature
import com.app.dream11Pro.R
import kotlin.math.roundToInt

/**
 * The constructor is internal, so code outside the module obtains instances through
 * Builder.build().
 */
data class ReactionsConfig internal constructor(
        val reactions: Collection<Reaction>,
        val reactionSize: Int,
        val horizontalMargin: Int,
        val verticalMargin: Int,
        val popupColor: Int,
        val reactionTextProvider: ((Int) -> CharSequence),
        val textBackground: Drawable,
        val textColor: Int,
        val textHorizontalPadding: Int,
        val textVerticalPadding: Int,
        val isHapticFeedbackEnabled: Boolean,
        val textSize: Float,
        val shouldShowText: Boolean) {

    class Builder(val context: Context,
                  private val reactions: List<Reaction>) {

        var reactionSize = context.resources.getDimensionPixelSize(R.dimen.reaction_size)

        var horizontalMargin = context.resources.getDimensionPixelSize(R.dimen.horizontal_margin)

        var verticalMargin = context.resources.getDimensionPixelSize(R.dimen.vertical_margin)

        var popupColor = Color.WHITE

        /**
         * The default label lookup indexes the reactions list by position, so any index outside 0
         * until reactions.size throws; with three reactions, index 3 fails.
         */
        private var reactionTextProvider: ((Int) -> CharSequence) = { reactions[it].reactionLabel }

        var textColor = Color.WHITE

        private var textBackground: Drawable? = null

        var textHorizontalPadding = 0

        var textVerticalPadding = 0

        var textSize = 0f

        var isHapticFeedbackEnabled = false

        var shouldShowText = true

        fun build(): ReactionsConfig {
            // An empty list is rejected with IllegalArgumentException before any drawable or
            // dimension resource is read.
            if (reactions.isEmpty()) {
                throw IllegalArgumentException("Empty reactions")
            }

            // Falls back to the bundled background drawable, and the !! turns a missing resource
            // into a NullPointerException instead of a null field.
            val textBackground = textBackground ?: ContextCompat.getDrawable(context, R.drawable.reaction_text_background)!!

            // A value of 0 means the dimension resource default is used
            val finalTextHorizontalPadding = if (textHorizontalPadding != 0) {
                textHorizontalPadding
            } else context.resources.getDimension(R.dimen.text_horizontal_padding).roundToInt()


            // Because 0 is the sentinel, an explicit padding of 0 cannot be kept and becomes the
            // resource value, so a 5.5px dimension rounds to 6.
            val finalTextVerticalPadding = if (textVerticalPadding != 0) {
                textVerticalPadding
            } else context.resources.getDimension(R.dimen.text_vertical_padding).roundToInt()

            // Unlike the paddings, text size keeps the raw Float from getDimension without
            // rounding.
            val finalTextSize = if (textSize != 0f) {
                textSize
            } else context.resources.getDimension(R.dimen.text_size)

            // Argument order must follow the primary constructor, with the resolved padding and
            // size values used in place of the builder fields.
            return ReactionsConfig(reactions, reactionSize, horizontalMargin, verticalMargin, popupColor,
                    reactionTextProvider, textBackground, textColor, finalTextHorizontalPadding,
                    finalTextVerticalPadding, isHapticFeedbackEnabled, finalTextSize, shouldShowText)
        }
    }
}

/**
 * Every load method uses the same pattern. The two guarded ones register nothing under their key
 * when their flag is false.
 */
class HomeDataPrefetcher(private val appFeature: AppFeature,
                         private val prefetchFeature: PrefetchFeature) {

    fun loadUpcomingMatches() {
        // Registering before subscribing means the key already exists when either callback calls
        // resolve.
        PendingResultStore.register("upcomingMatches")
        // The query runs on the IO scheduler, and both outcomes arrive on the main scheduler,
        // where the error is passed to resolve under the same key in place of data.
        prefetchFeature.getShmeUpcomingMatchesQuery()
                .subscribeOn(ioScheduler())
                .observeOn(mainScheduler())
                .subscribe(
                        { result -> PendingResultStore.resolve("upcomingMatches", result.data) },
                        { error -> PendingResultStore.resolve("upcomingMatches", error) }
                )
    }

    fun loadMyMatches() {
        PendingResultStore.register("myMatches")
        prefetchFeature.getMyMatchesQuery()
                .subscribeOn(ioScheduler())
                .observeOn(mainScheduler())
                .subscribe(
                        { result -> PendingResultStore.resolve("myMatches", result.data) },
                        { error -> PendingResultStore.resolve("myMatches", error) }
                )
    }

    fun loadOffers() {
        PendingResultStore.register("offers")
        // The query receives true when the user is either onboarding or new.
        prefetchFeature.getOffersQuery(appFeature.isOnBoarding() || appFeature.isNewUser())
                .subscribeOn(ioScheduler())
                .observeOn(mainScheduler())
                .subscribe(
                        { result -> PendingResultStore.resolve("offers", result.data) },
                        { error -> PendingResultStore.resolve("offers", error) }
                )
    }

    fun loadPromotionalMatches() {
        if (prefetchFeature.hasTourIds) {
            PendingResultStore.register("promotionalMatches")
            prefetchFeature.getPromotionalMatchesQuery()
                    .subscribeOn(ioScheduler())
                    .observeOn(mainScheduler())
                    .subscribe(
                            { result -> PendingResultStore.resolve("promotionalMatches", result.data) },
                            { error -> PendingResultStore.resolve("promotionalMatches", error) }
                    )
        }
    }

    fun loadHomeUpcomingMatches() {
        PendingResultStore.register("homeUpcomingMatches")
        prefetchFeature.getUpcomingMatchesQuery()
                .subscribeOn(ioScheduler())
                .observeOn(mainScheduler())
                .subscribe(
                        { result -> PendingResultStore.resolve("homeUpcomingMatches", result.data) },
                        { error -> PendingResultStore.resolve("homeUpcomingMatches", error) }
                )
    }

    fun loadHomeMyMatches() {
        PendingResultStore.register("homeMyMatches")
        prefetchFeature.getMyMatchesCarouselQuery()
                .subscribeOn(ioScheduler())
                .observeOn(mainScheduler())
                .subscribe(
                        { result -> PendingResultStore.resolve("homeMyMatches", result.data) },
                        { error -> PendingResultStore.resolve("homeMyMatches", error) }
                )
    }

    fun loadTourPills() {
        if (prefetchFeature.showTourPills) {
            PendingResultStore.register("tourPills")
            prefetchFeature.getTourPillsQuery()
                    .subscribeOn(ioScheduler())
                    .observeOn(mainScheduler())
                    .subscribe(
                            { result -> PendingResultStore.resolve("tourPills", result.data) },
                            { error -> PendingResultStore.resolve("tourPills", error) }
                    )
        }
    }
}
