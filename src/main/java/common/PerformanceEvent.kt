package common

/** A step of a screen's load that the view times (api_initiated, api_response_received, view_render, stop_tracking). */
class PerformanceEvent(val name: String)
