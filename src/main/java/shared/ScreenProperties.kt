package shared

class ScreenNameProperty(value: String) : EventProperty("screenName", value)
