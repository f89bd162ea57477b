/*
 * Fills story templates with products by replacing placeholders in each template's serialized
 * JSON. Each slot takes the first product, in list order, whose every placeholder resolves. Slots
 * whose list placeholder collects are deferred, and are later filled with JSON arrays of the
 * remaining categorized products, sized between minCount and maxCount. A template is kept only
 * when all its slots and lists are filled. Its products are then removed from the shared
 * productList, so later templates get the rest.
 */
package o

import kotlin.math.ceil
import o.TemplateProduct as Product
import org.json.JSONException
import org.json.JSONObject

public class ProductTemplateFiller(public val productConfig: ProductConfig) {

    /**
     * Returns one parsed object per fully filled template, in template order. It mutates
     * productList and the slots' usedProductIds.
     */
    @Throws(JSONException::class)
    public fun build(
        storyTemplateList: List<StoryTemplate>,
        productList: MutableList<Product>
    ): List<JSONObject> {
        val jsonList = mutableListOf<JSONObject>()

        storyTemplateList.forEach outer@{
            // Products placed in this template so far; within it a product fills at most one slot
            // or list.
            val usedIds = mutableSetOf<String>()
            // Placeholders are replaced in this string, which is parsed back only once the
            // template is complete.
            var updatedJson = it.storyJSON.toString()
            val collectedParams = mutableSetOf<ListPlaceholder>()

            for (templateSlot in it.slots) {
                for (product in productList) {
                    // A product still in the slot's usedProductIds was rejected by that slot
                    // before, possibly in an earlier build call, since the set lives on the slot.
                    if (product.productId in usedIds || product.productId in templateSlot.usedProductIds) {
                        continue
                    }
                    // The product is marked before trying, so one that fails stays excluded from
                    // this slot; success or list collection lifts the mark again.
                    templateSlot.usedProductIds.add(product.productId)

                    // Candidate text that is kept only if every element resolves; otherwise
                    // updatedJson stays as it was.
                    var productJson: String? = updatedJson
                    for (element in templateSlot.elements) {
                        // Each branch returns the text with the placeholder replaced, or null when
                        // the product lacks the value; null rejects the product for this slot.
                        productJson = when (element.type) {
                            Placeholder.Product.Name -> {
                                productJson?.replace("@{${element.key()}}", product.productName)
                            }
                            Placeholder.Product.Category -> {
                                val index = (element as? IndexedPlaceholder)?.index
                                val categories = product.categories
                                // Indices are one-based, so index 1 picks categories[0]; no index,
                                // a non-indexed element or a short list gives null.
                                val categoryPlaceholder = index?.let { position -> categories?.getOrNull(position - 1) }
                                categoryPlaceholder?.let { category ->
                                    productJson?.replace("@{${element.key()}}", category)
                                }
                            }
                            Placeholder.Product.ImageUrl -> {
                                productJson?.replace("@{${element.key()}}", product.imageUrl)
                            }
                            Placeholder.Product.Brand -> {
                                product.brandName?.let { brand ->
                                    productJson?.replace("@{${element.key()}}", brand)
                                }
                            }
                            Placeholder.Product.DisplayPrice -> {
                                // With useRegularPrice the regular price is shown. Otherwise the
                                // sales price is shown, falling back to the regular one when it
                                // formats to null. Without priceFormat the result is null.
                                val displayPrice = if (templateSlot.useRegularPrice.value) {
                                    productConfig.priceFormat?.format(
                                        product.regularPrice,
                                        product.currency
                                    )
                                } else {
                                    productConfig.priceFormat?.format(
                                        product.salesPrice,
                                        product.currency
                                    )
                                        ?: productConfig.priceFormat?.format(
                                            product.regularPrice,
                                            product.currency
                                        )
                                }
                                displayPrice?.let { price ->
                                    productJson?.replace("@{${element.key()}}", price)
                                }
                            }
                            Placeholder.Product.SalesPrice -> {
                                val salesPrice = product.salesPrice
                                val s = salesPrice?.let { sales ->
                                    productConfig.priceFormat?.format(
                                        sales,
                                        product.currency
                                    )
                                }
                                s?.let { formatted ->
                                    productJson?.replace("@{${element.key()}}", formatted)
                                }
                            }
                            Placeholder.Product.SalesPercentage -> {
                                // Only a real discount counts: no sales price, or one not below
                                // the regular price, rejects the product. The value 100·(regular −
                                // sales)/regular is rounded up by ceil and suffixed with %.
                                val percentage = product.salesPrice
                                    ?.takeIf { sales -> sales < product.regularPrice }
                                    ?.let { sales ->
                                        (100f * ((product.regularPrice - sales) / product.regularPrice)).let(::ceil)
                                            .toInt()
                                    }

                                percentage?.let { value ->
                                    productJson?.replace("@{${element.key()}}", "$value%")
                                }
                            }
                            Placeholder.Product.Description -> {
                                product.description?.let { description ->
                                    productJson?.replace("@{${element.key()}}", description)
                                }
                            }
                            Placeholder.Product.IndexedProductJson -> {
                                // The quoted placeholder is replaced quotes and all, so a JSON
                                // array takes the place of the string literal; without
                                // collectParams that array holds just this product.
                                val params = element as? ListPlaceholder
                                if (params == null) {
                                    null
                                } else if (!templateSlot.collectParams.value) {
                                    productJson?.replace(
                                        "\"@{${params.key}}\"",
                                        "[${ProductTemplateFiller.productJson(product)}]"
                                    )
                                } else {
                                    // A collecting slot never takes a single product. The mark is
                                    // lifted so the product stays eligible, and the null sends the
                                    // loop on to the next product, so the slot ends unfilled with
                                    // its placeholder deferred.
                                    collectedParams.add(params)
                                    templateSlot.usedProductIds.remove(product.productId)
                                    null
                                }
                            }
                            Placeholder.Product.Id -> {
                                productJson?.replace("@{${element.key()}}", product.productId)
                            }
                            Placeholder.Product.GroupId -> {
                                productJson?.replace("@{${element.key()}}", product.productGroupId)
                            }
                            else -> productJson
                        }

                        if (productJson == null) break
                    }

                    // On success the mark is lifted, the product counts as used, the candidate
                    // becomes the text, and the next slot starts.
                    if (productJson != null) {
                        templateSlot.usedProductIds.remove(product.productId)
                        usedIds.add(product.productId)
                        updatedJson = productJson
                        break
                    }
                }
            }

            // Collected slots never add to usedIds, so 4 slots with 1 collected need 3 placed
            // products.
            if (it.slots.size - collectedParams.size != usedIds.size) {
                // skip the template unless every slot besides the collected list placeholders got a product
                return@outer
            }

            // Lists are filled in turn from unused products, so an earlier list takes products
            // before later lists see the rest.
            val sortedParams = collectedParams.toList()
            val isParamPairFulfilled = mutableMapOf<ListPlaceholder, Boolean>()
            sortedParams.forEach { param ->
                isParamPairFulfilled[param] = false
                val collectedProducts = mutableListOf<String>()
                val paramProductIds = mutableSetOf<String>()
                // The return@forEach jumps below leave only this param's lambda and go on to the
                // next param.
                productList.forEachIndexed inner@ { index, product ->

                    if (product.productId !in usedIds) {
                        // only products with categories are collected
                        if (product.categories.isNullOrEmpty()) return@inner
                        collectedProducts.add(ProductTemplateFiller.productJson(product))
                        paramProductIds.add(product.productId)

                        when {
                            // Collection stops at maxCount: with maxCount 3, the first three
                            // eligible products form the array.
                            paramProductIds.size == param.maxCount -> {
                                // one param is collected
                                updatedJson = updatedJson!!.replace(
                                    "\"@{${param.key}}\"",
                                    "[${collectedProducts.joinToString(",")}]"
                                )
                                isParamPairFulfilled[param] = true
                                usedIds.addAll(paramProductIds)
                                return@forEach
                            }

                            // If the last product is reached with fewer than minCount collected,
                            // the param stays unfulfilled.
                            index == productList.size - 1 -> {
                                // we reached the end of product list

                                if (param.minCount <= paramProductIds.size) {
                                    updatedJson = updatedJson!!.replace(
                                        "\"@{${param.key}}\"",
                                        "[${collectedProducts.joinToString(",")}]"
                                    )
                                    isParamPairFulfilled[param] = true
                                    usedIds.addAll(paramProductIds)
                                }
                                // otherwise just not do anything
                                return@forEach
                            }

                            else -> {
                                // continue grouping
                            }
                        }
                    }
                }
                // the end of the list was reached on a skipped product
                if (paramProductIds.isNotEmpty() && param.minCount <= paramProductIds.size) {
                    // Reached only when the scan ended without returning above, because the last
                    // product was skipped or the list was empty. With no eligible product the
                    // param stays unfulfilled even if minCount is 0.
                    updatedJson = updatedJson!!.replace(
                        "\"@{${param.key}}\"",
                        "[${collectedProducts.joinToString(",")}]"
                    )
                    isParamPairFulfilled[param] = true
                    usedIds.addAll(paramProductIds)
                }
            }

            // Skipping keeps the slots' rejection marks, but the template's products stay in
            // productList for later templates.
            if (isParamPairFulfilled.values.contains(false)) {
                // that mean some param can't be filled, so DO NOT include the template
                return@outer
            }

            // Parsing the filled text is where the declared JSONException can arise.
            jsonList.add(JSONObject(updatedJson!!))

            // Mutates the caller's list, dropping every product placed in this template.
            productList.removeAll { p ->
                p.productId in usedIds
            }

            // Nothing is left to place, so the remaining templates are not tried.
            if (productList.isEmpty()) return jsonList
        }

        return jsonList
    }

    public companion object {
        /**
         * Minimal product JSON holding the group and product ids, each escaped and quoted by
         * JSONObject.quote.
         */
        @JvmStatic
        public fun productJson(product: Product): String =
            "{\"product_group_id\":${JSONObject.quote(product.productGroupId)},\"product_id\":${JSONObject.quote(product.productId)}}"
    }

}
