/*
 * Routes a network response by the ordinal of its request type. Ordinal 1 goes to the manager's
 * Storyly response handling, ordinal 2 is treated as a product feed, and any other ordinal is
 * ignored. For a product feed with a non-empty storylyId, the JSON body is decoded only if no
 * product data is stored yet. The decoded items are mapped into StorylyProduct objects grouped by
 * groupKey and stored under a lock on the product data holder. The current groups are then passed
 * to the product data manager. onDataLoaded runs after this branch whether parsing happened, was
 * skipped or failed.
 */
package com.fentavio.storyly.data.managers.processing

import common.NetworkResponse
import common.ProductFeedResponse
import common.ProductVariant
import common.StorylyDataManager
import common.StorylyProduct

class StorylyProductHandler(
    val manager: StorylyDataManager
) : (NetworkResponse) -> Unit {
    override fun invoke(networkResponse: NetworkResponse) {
        // Request types are told apart by their position in the enum
        when (networkResponse.requestType.ordinal) {
            1 -> manager.handleStorylyResponse(networkResponse.data)
            2 -> {
                val emojiManager = networkResponse.data
                // An empty storylyId ends the product branch with a failure report and skips
                // onDataLoaded.
                if (manager.storylyInit().storylyId().isEmpty()) {
                    manager.reportFailure(
                        "Please set storylyId to a valid value. storylyId is " + manager.storylyInit().storylyId()
                    )
                } else {
                    // Product data is parsed only while none has been stored yet
                    if (manager.productDataManager().productData.get().isEmpty()) {
                        val body = emojiManager.body
                        // A null body and a decoding exception both give a null feed, which leads
                        // to the parse failure report below.
                        val productFeed = if (body != null) {
                            try {
                                manager.json.decodeFromString(ProductFeedResponse.serializer(), body)
                            } catch (e: Exception) {
                                e.printStackTrace()
                                null
                            }
                        } else null
                        if (productFeed != null) {
                            // Missing strings become empty strings, a missing price becomes 0,
                            // salesPrice stays null and a null variant list becomes empty. For
                            // example, a price of 9.5 is stored as 9.5f.
                            val productData = productFeed.products?.map { item ->
                                val variants = item.variants?.map { variantItem ->
                                    ProductVariant(
                                        variantItem.name ?: "",
                                        variantItem.value ?: "",
                                        variantItem.key ?: ""
                                    ).apply {
                                        source = variantItem.source
                                    }
                                }
                                StorylyProduct(
                                    item.productId ?: "",
                                    item.productGroupId ?: "",
                                    item.title ?: "",
                                    item.url ?: "",
                                    item.description,
                                    item.price?.toDouble()?.toFloat() ?: 0.0f,
                                    item.salesPrice?.toDouble()?.toFloat(),
                                    item.currency ?: "",
                                    item.imageUrls,
                                    variants ?: emptyList()
                                ).apply {
                                    ctaText = item.ctaText
                                    rating = item.rating
                                    reviewCount = item.reviewCount
                                }
                            }?.groupBy { it.groupKey }
                            val transition = manager.productDataManager()
                            // A null product list leaves the stored data untouched, but setGroups
                            // still runs.
                            if (productData != null) {
                                synchronized(transition.productData) {
                                    transition.productData.value = productData
                                }
                            }
                            manager.productDataManager().setGroups(manager.storylyDataHolder.get()?.groups)
                        } else {
                            manager.reportFailure("Storyly product data parse failed")
                        }
                    }
                    manager.onDataLoaded()
                }
            }

            else -> Unit
        }
    }
}
