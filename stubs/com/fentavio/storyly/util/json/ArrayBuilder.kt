package com.fentavio.storyly.util.json

import org.json.JSONArray

/** Stand-in for the stories SDK's JSON array builder: [build] gives the array built so far (empty to start). */
class ArrayBuilder {
    private val array = JSONArray()

    fun put(value: Any?): ArrayBuilder = apply { array.put(value) }

    fun build(): JSONArray = array
}
