package o

import com.app.dream11.sdui.Component
import com.app.dream11.sdui.OverrideStyle

/**
 * Provides the layout definition for the new Home screen.
 */
val newHome = Component(
    id = 1,
    name = "NewHome",
    components = listOf(
        Component(
            id = 2,
            name = "StorylySduiWrapper",
            data = mapOf(
                "storylyTheme" to "dark",
                "storylyPosition" to "Top"
            ),
            overrides = mapOf(
                "storyly-sdui-container" to OverrideStyle(
                    styles = mapOf("backgroundColor" to "#0D1218")
                )
            ),
            key = "StorylySduiWrapper",
        ),
        Component(
            id = 3,
            name = "MyMatchesCarousel",
            data = mapOf(
                "sectionTitle" to "My Matches"
            ),
            overrides = mapOf(
                "my-matches-carousel-sdui-container" to OverrideStyle(
                    styles = mapOf("backgroundColor" to "#0D1218")
                )
            ),
            key = "MyMatchesCarousel",
        ),
        Component(
            id = 7,
            name = "GlobalDiscount",
            key = "GlobalDiscount"
        ),
        Component(
            id = 4,
            name = "SportsSelectorWrapper",
            components = listOf(
                Component(
                    id = 42,
                    name = "TourPills",
                    key = "TourPills",
                ),
                Component(
                    id = 41,
                    name = "UpcomingMatches",
                    components = listOf(
                        Component(
                            id = 411,
                            name = "TabLabel",
                            data = mapOf(
                                "name" to "RECOMMENDED",
                                "displayName" to "Recommended"
                            ),
                            key = "Recommended"
                        ),
                        Component(
                            id = 412,
                            name = "TabLabel",
                            data = mapOf(
                                "name" to "RST",
                                "displayName" to "Starting Soon"
                            ),
                            key = "StartingSoon"
                        ),
                        Component(
                            id = 413,
                            name = "TabLabel",
                            data = mapOf(
                                "name" to "POPULAR",
                                "displayName" to "Popular"
                            ),
                            key = "Popular"
                        )
                    ),
                    key = "UpcomingMatches",
                )
            ),
            key = "SportsSelectorWrapper",
        ),
        Component(
            id = 8,
            name = "SuggestedTours",
            data = mapOf(
                "sectionTitle" to "Suggested Tours"
            ),
            key = "SuggestedTours"
        ),
        Component(
            id = 5,
            name = "OffersOnHomeSduiWrapper",
            key = "OffersOnHomeSduiWrapper"
        ),
        Component(
            id = 6,
            name = "WidgetBannerSduiWrapper",
            key = "WidgetBannerSduiWrapper"
        )
    ),
    key = "NewHome"
)
