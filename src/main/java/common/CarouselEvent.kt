package common

/** A page of a carousel was shown: which item, on which screen. */
class CarouselEvent(val item: Item, val screen: Screen) : AnalyticsDispatcher.Event {
    override fun getName(): String = "CarouselEvent"

    override fun getProperties(): MutableMap<String, Any> = linkedMapOf("item" to item.name, "screen" to screen.name)
}

/** An event's item property. */
class Item(val name: String)

/** An event's screen property. */
class Screen(val name: String)
