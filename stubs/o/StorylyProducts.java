package o;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.ProductItem;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

/**
 * Stand-in for the stories SDK's product-layer products: the products a layer shows, each keyed by
 * its group and product id. The JSON is an array of products (or an object of such arrays); a
 * product is an object of p_id, p_group_id, title, url, price, sales_price, currency and image_urls.
 */
public final class StorylyProducts {
    public static final TypeSerializer<StorylyProducts> serializer = new TypeSerializer<StorylyProducts>() {
        private final TypeDescriptor descriptor = TypeDescriptors.primitiveDescriptor("StorylyProducts", DescriptorKinds.ValueKind.INSTANCE);

        @Override
        public StorylyProducts deserialize(ValueDecoder decoder) {
            JsonElement json = ((StorylyJsonDecoder) decoder).decodeElement().element;
            List<JsonElement> items = new ArrayList<>();
            if (json instanceof JsonArray) {
                items.addAll((JsonArray) json);
            } else if (json instanceof JsonObject) {
                for (JsonElement group : ((JsonObject) json).values()) {
                    if (group instanceof JsonArray) {
                        items.addAll((JsonArray) group);
                    }
                }
            }
            Map<ProductGroupKey, List<ProductItem>> products = new LinkedHashMap<>();
            for (JsonElement item : items) {
                JsonObjectNode node = JsonNodes.asObjectOrNull(JsonNode.of(item));
                if (node == null) {
                    continue;
                }
                ProductItem product = product(node);
                if (product != null) {
                    products.put(new ProductGroupKey(product.getProductGroupId(), product.getProductId()), new ArrayList<>(Collections.singletonList(product)));
                }
            }
            return new StorylyProducts(products);
        }

        @Override
        public void serialize(ValueEncoder encoder, StorylyProducts value) {
        }

        @Override
        public TypeDescriptor getDescriptor() {
            return descriptor;
        }
    };

    public final Map<ProductGroupKey, List<ProductItem>> products;

    public StorylyProducts(Map<ProductGroupKey, List<ProductItem>> products) {
        this.products = products;
    }

    /** A product of the JSON; null when its ids are missing. */
    private static ProductItem product(JsonObjectNode node) {
        String productId = string(node, "p_id");
        String groupId = string(node, "p_group_id");
        if (productId == null || groupId == null) {
            return null;
        }
        Number price = number(node, "price");
        Number salesPrice = number(node, "sales_price");
        List<String> imageUrls = null;
        JsonNode urls = node.get("image_urls");
        if (urls != null && urls.element instanceof JsonArray) {
            imageUrls = new ArrayList<>();
            for (JsonElement url : (JsonArray) urls.element) {
                JsonValueNode value = JsonNodes.asValueOrNull(JsonNode.of(url));
                String text = value == null ? null : JsonValues.stringOrNull(value);
                if (text != null) {
                    imageUrls.add(text);
                }
            }
        }
        String title = string(node, "title");
        String url = string(node, "url");
        String currency = string(node, "currency");
        return ProductItem.create(productId, groupId, title == null ? "" : title, url == null ? "" : url, null,
                price == null ? 0f : price.floatValue(), salesPrice == null ? null : salesPrice.floatValue(),
                currency == null ? "" : currency, imageUrls, Collections.emptyList(), null);
    }

    private static String string(JsonObjectNode node, String key) {
        JsonValueNode value = JsonNodes.asValueOrNull(node.get(key));
        return value == null ? null : JsonValues.stringOrNull(value);
    }

    private static Number number(JsonObjectNode node, String key) {
        JsonValueNode value = JsonNodes.asValueOrNull(node.get(key));
        return value == null ? null : JsonValues.numberOrNull(value);
    }
}
