package o

import com.fentavio.storyly.data.managers.product.feed.f

/** One product field of a placeholder (o.ProductPlaceholder), told apart by its kind. */
class ProductField<T>(val type: f)
