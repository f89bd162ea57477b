package common

/** A screen that waits while the FC login runs (FCLoginLoaderActivity); it asks nothing of the screen. */
interface FCLoginLoaderView
