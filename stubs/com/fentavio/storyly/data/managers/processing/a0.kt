package com.fentavio.storyly.data.managers.processing

/** Stand-in for the stories SDK's (unserved) show-parse mode `a0`. */
enum class a0 {
    a
}
