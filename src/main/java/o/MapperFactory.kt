/*
 * Supplies a new ProductMapper on each call, used as a lazy initializer.
 */
package o

internal object MapperFactory: () -> ProductMapper {
    override fun invoke(): ProductMapper {
        return ProductMapper()
    }
}
