package com.fentavio.storyly.data.managers.ad

/** Stand-in for the stories SDK's (unserved) ad-manager kind `a`: which ad source the ad templates are built for. */
enum class a {
    a
}
