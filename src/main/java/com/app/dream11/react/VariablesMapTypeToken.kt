/*
 * Gives Gson the generic Map<String, Any> type for parsing experiment variables.
 */
package com.app.dream11.react

import com.google.gson.reflect.TypeToken

internal class VariablesMapTypeToken : TypeToken<Map<String, Any>>()
