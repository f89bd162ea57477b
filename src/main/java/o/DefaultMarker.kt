/*
 * Holds two helper classes. PlaceholderResolver replaces @{key} markers in a response string with
 * values from the init config's placeholders. It then parses the result into a ShowResult through
 * a lazily created host and flags each item's placeholder coverage. ProcessingQueue keeps
 * processing items with a current pointer, removes queued items by kind, and removes chains of
 * parent items.
 */
package o

import com.fentavio.storyly.data.managers.processing.a0
import com.fentavio.storyly.data.managers.processing.d
import com.fentavio.storyly.data.managers.processing.f

internal class DefaultMarker : Marker<Any?> {
    class PlaceholderResolver {
        /**
         * The non-greedy group stops at the first closing brace, so "@{a}@{b}" yields keys "a" and
         * "b" rather than one key.
         */
        val placeholderRegex = Regex("@\\{(.+?)\\}")
        val host = lazy {
            ShowFactory.create(mode = a0.a)
        }

        fun resolve(storylyInit: InitConfig, response: String): ShowResult? {
            return try {
                val mappedTagsString =
                    if (storylyInit.config().placeholders().keys.isNotEmpty()) {
                        val builder = StringBuilder()
                        var lastIndex = 0

                        placeholderRegex.findAll(response).forEach {
                            // The last group value is the key inside the braces; the first is the
                            // whole "@{key}" match.
                            val key = it.groupValues.lastOrNull() ?: return@forEach
                            builder.append(response.substring(lastIndex, it.range.first))
                            storylyInit.config().placeholders()[key]?.let { value ->
                                builder.append(value)
                            } ?: run {
                                // An unknown key keeps the marker as written. With placeholders
                                // {name: "x"}, "Hi @{name}, @{city}" becomes "Hi x, @{city}".
                                it.groupValues.firstOrNull()?.let { fallback ->
                                    builder.append(fallback)
                                }
                            }
                            // range.last is inclusive, so +1 moves past the closing brace.
                            lastIndex = it.range.last + 1
                        }
                        // Appends the text after the final match, or the whole response when
                        // nothing matched.
                        builder.append(response.substring(lastIndex, response.length))
                        builder.toString()
                    } else {
                        response
                    }

                // Any exception from substitution, parsing or flagging is printed and turns the
                // result into null.
                host.value.resolve(ShowResult.Companion, mappedTagsString).also { show ->
                    show.items.forEach { nlsDisplayRuleItem ->
                        nlsDisplayRuleItem.requiredKeys?.let { requiredKeys ->
                            if (requiredKeys.isNotEmpty()) {
                                // With an empty placeholder map, every item that has required keys
                                // is flagged as missing keys. Otherwise, an item is flagged when
                                // any required key is absent.
                                nlsDisplayRuleItem.hasMissingKeys =
                                    storylyInit.config().placeholders().keys.let { availableKeys ->
                                        availableKeys.isEmpty() || availableKeys.containsAll(
                                            requiredKeys
                                        ).not()
                                    }

                                // Keeps only the configured placeholders whose keys this item
                                // requires.
                                nlsDisplayRuleItem.filteredPlaceholders =
                                    storylyInit.config().placeholders().filterKeys {
                                        requiredKeys.contains(it)
                                    }
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
    }

    class ProcessingQueue {
        val items = mutableListOf<o.ProcessingItem>()
        var current: o.ProcessingItem? = null

        /**
         * The first item is not removed from items, so repeated calls return the same item and
         * invoke its onComplete again. An empty queue sets current to null.
         */
        fun next(): o.ProcessingItem? {
            val next = items.firstOrNull()
            next?.run {
                state = d.Processing
                onComplete?.invoke()
            }
            current = next
            return current
        }

        /**
         * Only items still in the InQueue state are removed, so the item being processed stays. A
         * null kind removes queued items of every kind.
         */
        fun removeQueued(kind: f?) {
            kind?.let {
                items.removeAll {
                    it.kind == kind && it.state == d.InQueue
                }
            } ?: items.removeAll {
                it.state == d.InQueue
            }
        }

        /**
         * Walks up the parent chain, removing each ancestor from items until an item without a
         * parent is reached. Ancestors not in the list are skipped, but the walk continues.
         */
        fun removeParent(processingItem: o.ProcessingItem?) {
            val parent = processingItem?.parent ?: return
            items.remove(parent)
            removeParent(parent)
        }
    }
}
