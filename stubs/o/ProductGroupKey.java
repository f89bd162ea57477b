package o;

import java.util.Objects;

/** Stand-in for the stories SDK's product key: a product's group id and its own id. */
public final class ProductGroupKey {
    public final String groupId;
    public final String productId;

    public ProductGroupKey(String groupId, String productId) {
        this.groupId = groupId;
        this.productId = productId;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ProductGroupKey)) {
            return false;
        }
        ProductGroupKey key = (ProductGroupKey) other;
        return Objects.equals(groupId, key.groupId) && Objects.equals(productId, key.productId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(groupId, productId);
    }

    @Override
    public String toString() {
        return "ProductGroupKey(groupId=" + groupId + ", productId=" + productId + ')';
    }
}
