/*
 * Immutable pair of a product id and a product group id, either of which may be null, used as a
 * value in equality and hashing.
 */
package o;

public final class ProductInformation {
    private final String productGroupId;
    private final String productId;

    public ProductInformation(
            String productId,
            String productGroupId
    ) {
        super();
        this.productId = productId;
        this.productGroupId = productGroupId;
    }

    public final String getProductId() {
        return this.productId;
    }

    public final String getProductGroupId() {
        return this.productGroupId;
    }


    @Override
    public boolean equals(Object that) {
        if (this == that) return true;

        if (!(that instanceof ProductInformation)) return false;

        ProductInformation other = (ProductInformation) that;
        // Both fields must match; Checks.areEqual is used so two null ids compare as equal here.
        if (!Checks.areEqual(productId, other.productId)) return false;
        if (!Checks.areEqual(productGroupId, other.productGroupId)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // A null field adds 0, so no null check fails here; for example a null id and group "a"
        // give 31 * 0 + 97 = 97.
        int result = productId == null ? 0 : productId.hashCode();
        int groupHash = productGroupId == null ? 0 : productGroupId.hashCode();
        result = 31 * result + groupHash;
        return result;
    }

    @Override
    public String toString() {
        return "STRProductInformation(productId=" + productId + ", productGroupId=" + productGroupId + ')';
    }
}
