// Stands in for the Giphy SDK's grid adapter (the Giphy SDK is not served), under the name
// o/EmptyItemViewHolder.kt calls it by: its helper, which carries the grid's settings to the holders.
package o

import com.giphy.sdk.ui.GPHSettings

class GiphyGridAdapter {
    class GiphyAdapterHelper(var settings: GPHSettings? = null)
}
