package com.fentavio.storyly.data.managers.processing

/** Stand-in for the stories SDK's (unserved) processing-item state `d`: waiting in the queue, or being processed. */
enum class d {
    InQueue,
    Processing
}
