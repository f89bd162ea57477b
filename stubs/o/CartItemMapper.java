package o;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the stories SDK's cart-line mapper: the cart list shows one row per cart line, in order. */
public final class CartItemMapper {
    private CartItemMapper() {
    }

    public static List<CartItem> map(List<CartItem> items) {
        return new ArrayList<>(items);
    }
}
