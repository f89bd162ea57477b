package com.fentavio.storyly.data.managers.product.feed

/** The kind of product field a story's product placeholder asks for (o.ProductPlaceholder). */
enum class f {
    SalesPrice,
    Products
}
