/*
 * Immutable cart line pairing a StorylyProduct with a quantity and two optional prices, a current
 * total and an earlier total. Instances come from the constructor, from create, or from
 * copy$default, which fills unchanged fields from an existing item before calling create. equals
 * and hashCode use the same four fields, so equal items hash alike and can key maps or sets.
 */
package o;

import common.StorylyProduct;

public final class CartItem {
    private final StorylyProduct item;
    private final int quantity;
    private final Float totalPrice;
    private final Float oldTotalPrice;

    /**
     * Only the item goes through Preconditions.checkNotNull; quantity is not range-checked and
     * either price may be null.
     */
    public CartItem(StorylyProduct item, int quantity, Float totalPrice, Float oldTotalPrice) {
        Preconditions.checkNotNull(item, "item");
        this.item = item;
        this.quantity = quantity;
        this.totalPrice = totalPrice;
        this.oldTotalPrice = oldTotalPrice;
    }

    public final Float getTotalPrice() {
        return this.totalPrice;
    }

    public final Float getOldTotalPrice() {
        return this.oldTotalPrice;
    }

    public final int getQuantity() {
        return this.quantity;
    }

    public final StorylyProduct getItem() {
        return this.item;
    }

    public static final CartItem create(StorylyProduct item, int quantity, Float totalPrice, Float oldTotalPrice) {
        Preconditions.checkNotNull(item, "item");
        return new CartItem(item, quantity, totalPrice, oldTotalPrice);
    }

    /** Copies the item; each set bit of the mask keeps the matching field of the given item. */
    public static CartItem copy$default(CartItem cartItem, StorylyProduct product, int i, Float f, Float f2, int i2) {
        // Example: a mask of 6 (bits 2 and 4) takes quantity and totalPrice from cartItem while
        // the passed product and f2 are used; a mask of 0 uses every passed value.
        if ((i2 & 1) != 0) {
            product = cartItem.item;
        }
        if ((i2 & 2) != 0) {
            i = cartItem.quantity;
        }
        if ((i2 & 4) != 0) {
            f = cartItem.totalPrice;
        }
        if ((i2 & 8) != 0) {
            f2 = cartItem.oldTotalPrice;
        }
        return create(product, i, f, f2);
    }

    public String toString() {
        return "STRCartItem(item=" + this.item + ", quantity=" + this.quantity + ", totalPrice=" + this.totalPrice + ", oldTotalPrice=" + this.oldTotalPrice + ')';
    }

    public int hashCode() {
        int result = this.item.hashCode();
        // Standard 31-multiplier fold in field order, with null prices adding 0 and overflow
        // wrapping; for item hash h, quantity 2 and both prices null the result is 29791*h + 1922.
        return (((((result * 31) + Integer.hashCode(this.quantity)) * 31) + (this.totalPrice == null ? 0 : this.totalPrice.hashCode())) * 31) + (this.oldTotalPrice != null ? this.oldTotalPrice.hashCode() : 0);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CartItem)) {
            return false;
        }
        CartItem cartItem = (CartItem) obj;
        if (!Preconditions.areEqual(this.item, cartItem.item)) {
            return false;
        }
        if (this.quantity != cartItem.quantity) {
            return false;
        }
        if (!Preconditions.areEqual(this.totalPrice, cartItem.totalPrice)) {
            return false;
        }
        return Preconditions.areEqual(this.oldTotalPrice, cartItem.oldTotalPrice);
    }
}
