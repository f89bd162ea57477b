/*
 * Holds the decoded settings of a product layer: product lists keyed by ProductGroupKey, a
 * call-to-action type, and the texts, colors, icon tags and visibility flags for a purchase bottom
 * sheet and a success screen. The nested serializer builds an instance from one JSON object. It
 * returns null when no products are present. Any other key that is absent or not a JSON primitive
 * gets a fixed default. After decoding, prioritizeProducts can replace each group's list with a
 * reordered list from a fresh lookup, moving the product named in the key to the front.
 * getFirstNonEmptyProducts then picks the first non-empty list in map order. equals, hashCode and
 * toString cover all 25 instance fields.
 */
package o;

import app.ProductItem;
import com.fentavio.storyly.data.CTAType;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Binds this class to the nested serializer, so decoding this type goes through
 * ProductLayerItemSerializer.deserialize instead of a field-by-field reader.
 */
@SerializedWith(with = ProductLayerItem.ProductLayerItemSerializer.class)
public final class ProductLayerItem {

    /**
     * A single shared serializer object; the serializer class declares no fields, so one instance
     * can serve every decode.
     */
    public static final ProductLayerItemSerializer INSTANCE = new ProductLayerItemSerializer();
    /**
     * Descriptor returned by getDescriptor. It describes the layer as one primitive value of the
     * value kind, not a structure with named fields, which matches deserialize reading the whole
     * JSON object by hand.
     */
    public static final TypeDescriptor DESCRIPTOR =
            TypeDescriptors.primitiveDescriptor("StorylyProductLayer", DescriptorKinds.ValueKind.INSTANCE);

    /**
     * Product lists keyed by ProductGroupKey, whose groupId and productId fields drive
     * prioritizeProducts. The constructor stores this map as passed in, and prioritizeProducts
     * later writes into it in place, so anyone holding the same map sees the reordered lists.
     */
    public final Map<ProductGroupKey, List<ProductItem>> products;
    /**
     * Call-to-action type. deserialize falls back to CTAType.Sheet when cta_t is absent or
     * unreadable, so a decoded instance always has one.
     */
    public final CTAType ctaType;

    public final String bottomSheetPurchaseButtonText;
    public final ColorValue bottomSheetPurchaseButtonBgColor;
    public final ColorValue bottomSheetPurchaseButtonTextColor;
    /**
     * Visibility flags in the bottom sheet group default to true on decode; only a JSON value read
     * as false hides the element.
     */
    public final boolean isBottomSheetPurchaseButtonIconVisible;
    /**
     * An icon tag string, not a resource id. getIconRes can map it to a drawable, and the decode
     * default is bag.
     */
    public final String bottomSheetPurchaseButtonIcon;
    public final boolean isBottomSheetQuantityVisible;
    public final boolean isBottomSheetDescriptionVisible;
    public final boolean isBottomSheetSalesPriceVisible;
    public final boolean isBottomSheetPriceVisible;
    /**
     * Upper bound on the variants shown. On decode it defaults to 4 and is narrowed from a JSON
     * number with intValue, so fractions are cut off and zero or negative values pass through
     * unchanged.
     */
    public final int bottomSheetMaxVariantCount;
    public final String bottomSheetDescriptionTitle;

    /**
     * Success screen texts, colors and flags. Like the bottom sheet group, each reference field
     * here is non-null once the constructor returns.
     */
    public final String successButtonCartText;
    public final String successButtonBackText;
    public final String successMessage;
    public final boolean isSuccessIconVisible;
    public final ColorValue successCartButtonBgColor;
    public final ColorValue successCartButtonTextColor;
    public final boolean isSuccessCartButtonIconVisible;
    public final String successCartButtonIcon;
    public final ColorValue successBackButtonTextColor;
    public final ColorValue successBackButtonBgColor;

    /**
     * Labels for the checkout button and the total row; on decode they default to Go to Checkout
     * and Total.
     */
    public final String checkoutButtonText;
    public final String totalText;

    /**
     * Throws on the first null reference argument through Checks.checkNotNullParameter before any
     * field is assigned, so no partly filled instance escapes. Primitive parameters need no check.
     * Values are stored as given, and plain field assignment does not copy the products map.
     */
    public ProductLayerItem(
            Map<ProductGroupKey, List<ProductItem>> products,
            CTAType ctaType,
            String bottomSheetPurchaseButtonText,
            ColorValue bottomSheetPurchaseButtonBgColor,
            ColorValue bottomSheetPurchaseButtonTextColor,
            boolean isBottomSheetPurchaseButtonIconVisible,
            String bottomSheetPurchaseButtonIcon,
            boolean isBottomSheetQuantityVisible,
            boolean isBottomSheetDescriptionVisible,
            boolean isBottomSheetSalesPriceVisible,
            boolean isBottomSheetPriceVisible,
            int bottomSheetMaxVariantCount,
            String bottomSheetDescriptionTitle,
            String successButtonCartText,
            String successButtonBackText,
            String successMessage,
            boolean isSuccessIconVisible,
            ColorValue successCartButtonBgColor,
            ColorValue successCartButtonTextColor,
            boolean isSuccessCartButtonIconVisible,
            String successCartButtonIcon,
            ColorValue successBackButtonTextColor,
            ColorValue successBackButtonBgColor,
            String checkoutButtonText,
            String totalText) {
        Checks.checkNotNullParameter(products, "products");
        Checks.checkNotNullParameter(ctaType, "ctaType");
        Checks.checkNotNullParameter(bottomSheetPurchaseButtonText, "bottomSheetPurchaseButtonText");
        Checks.checkNotNullParameter(bottomSheetPurchaseButtonBgColor, "bottomSheetPurchaseButtonBgColor");
        Checks.checkNotNullParameter(bottomSheetPurchaseButtonTextColor, "bottomSheetPurchaseButtonTextColor");
        Checks.checkNotNullParameter(bottomSheetPurchaseButtonIcon, "bottomSheetPurchaseButtonIcon");
        Checks.checkNotNullParameter(bottomSheetDescriptionTitle, "bottomSheetDescriptionTitle");
        Checks.checkNotNullParameter(successButtonCartText, "successButtonCartText");
        Checks.checkNotNullParameter(successButtonBackText, "successButtonBackText");
        Checks.checkNotNullParameter(successMessage, "successMessage");
        Checks.checkNotNullParameter(successCartButtonBgColor, "successCartButtonBgColor");
        Checks.checkNotNullParameter(successCartButtonTextColor, "successCartButtonTextColor");
        Checks.checkNotNullParameter(successCartButtonIcon, "successCartButtonIcon");
        Checks.checkNotNullParameter(successBackButtonTextColor, "successBackButtonTextColor");
        Checks.checkNotNullParameter(successBackButtonBgColor, "successBackButtonBgColor");
        Checks.checkNotNullParameter(checkoutButtonText, "checkoutButtonText");
        Checks.checkNotNullParameter(totalText, "totalText");
        this.products = products;
        this.ctaType = ctaType;
        this.bottomSheetPurchaseButtonText = bottomSheetPurchaseButtonText;
        this.bottomSheetPurchaseButtonBgColor = bottomSheetPurchaseButtonBgColor;
        this.bottomSheetPurchaseButtonTextColor = bottomSheetPurchaseButtonTextColor;
        this.isBottomSheetPurchaseButtonIconVisible = isBottomSheetPurchaseButtonIconVisible;
        this.bottomSheetPurchaseButtonIcon = bottomSheetPurchaseButtonIcon;
        this.isBottomSheetQuantityVisible = isBottomSheetQuantityVisible;
        this.isBottomSheetDescriptionVisible = isBottomSheetDescriptionVisible;
        this.isBottomSheetSalesPriceVisible = isBottomSheetSalesPriceVisible;
        this.isBottomSheetPriceVisible = isBottomSheetPriceVisible;
        this.bottomSheetMaxVariantCount = bottomSheetMaxVariantCount;
        this.bottomSheetDescriptionTitle = bottomSheetDescriptionTitle;
        this.successButtonCartText = successButtonCartText;
        this.successButtonBackText = successButtonBackText;
        this.successMessage = successMessage;
        this.isSuccessIconVisible = isSuccessIconVisible;
        this.successCartButtonBgColor = successCartButtonBgColor;
        this.successCartButtonTextColor = successCartButtonTextColor;
        this.isSuccessCartButtonIconVisible = isSuccessCartButtonIconVisible;
        this.successCartButtonIcon = successCartButtonIcon;
        this.successBackButtonTextColor = successBackButtonTextColor;
        this.successBackButtonBgColor = successBackButtonBgColor;
        this.checkoutButtonText = checkoutButtonText;
        this.totalText = totalText;
    }

    /**
     * Folds all 25 fields in declaration order with the usual 31 multiplier. For example, starting
     * from h = products.hashCode(), the next step is h = 31 * h + ctaType.hashCode(). Colors
     * contribute their int value field, and the int arithmetic wraps silently on overflow.
     */
    @Override
    public int hashCode() {
        int result = products.hashCode();
        result = 31 * result + ctaType.hashCode();
        result = 31 * result + bottomSheetPurchaseButtonText.hashCode();
        result = 31 * result + bottomSheetPurchaseButtonBgColor.value;
        result = 31 * result + bottomSheetPurchaseButtonTextColor.value;
        // Each boolean is folded as 1 for true and 0 for false. For example, with a running result
        // r and the flag true, the step gives 31 * r + 1, and with false it gives 31 * r.
        boolean tmp = isBottomSheetPurchaseButtonIconVisible;
        if (tmp) {
            tmp = true;
        }
        result = 31 * result + (tmp ? 1 : 0);
        result = 31 * result + bottomSheetPurchaseButtonIcon.hashCode();
        tmp = isBottomSheetQuantityVisible;
        if (tmp) {
            tmp = true;
        }
        result = 31 * result + (tmp ? 1 : 0);
        tmp = isBottomSheetDescriptionVisible;
        if (tmp) {
            tmp = true;
        }
        result = 31 * result + (tmp ? 1 : 0);
        tmp = isBottomSheetSalesPriceVisible;
        if (tmp) {
            tmp = true;
        }
        result = 31 * result + (tmp ? 1 : 0);
        tmp = isBottomSheetPriceVisible;
        if (tmp) {
            tmp = true;
        }
        result = 31 * result + (tmp ? 1 : 0);
        // The variant count is added as a plain int, so a negative count simply lowers the running
        // value.
        result = 31 * result + bottomSheetMaxVariantCount;
        result = 31 * result + bottomSheetDescriptionTitle.hashCode();
        result = 31 * result + successButtonCartText.hashCode();
        result = 31 * result + successButtonBackText.hashCode();
        result = 31 * result + successMessage.hashCode();
        tmp = isSuccessIconVisible;
        if (tmp) {
            tmp = true;
        }
        result = 31 * result + (tmp ? 1 : 0);
        result = 31 * result + successCartButtonBgColor.value;
        result = 31 * result + successCartButtonTextColor.value;
        tmp = isSuccessCartButtonIconVisible;
        result = 31 * result + (tmp ? 1 : 0);
        result = 31 * result + successCartButtonIcon.hashCode();
        result = 31 * result + successBackButtonTextColor.value;
        result = 31 * result + successBackButtonBgColor.value;
        result = 31 * result + checkoutButtonText.hashCode();
        result = 31 * result + totalText.hashCode();
        return result;
    }

    /**
     * Reorders the stored products using lists looked up in items by each key's groupId. For each
     * key whose group is present, the looked-up list is turned into a mutable list, the first
     * entry whose productId equals the key's productId is moved to index 0, and that list replaces
     * the map value. Keys whose group is missing keep their old list.
     */
    public final void prioritizeProducts(Map<String, ? extends List<ProductItem>> items) {
        Checks.checkNotNullParameter(items, "items");
        // Only keys already in products are visited, so groups that exist only in items are
        // ignored.
        Set<ProductGroupKey> keys = products.keySet();
        for (ProductGroupKey productGroupKey : keys) {
            List<ProductItem> currentList = items.get(productGroupKey.groupId);
            List<ProductItem> updatedList = currentList == null
                    ? null
                    : CollectionUtils.toMutableList(currentList);
            // updatedList is null only when items has no entry for this groupId.
            if (updatedList == null) {
                continue;
            }
            // -1 marks not found. The scan breaks at the first match, so if several entries share
            // the productId, only the earliest one moves.
            int currentProductIndex = -1;
            int size = updatedList.size();
            for (int index = 0; index < size; ++index) {
                if (Checks.areEqual(updatedList.get(index).getProductId(), productGroupKey.productId)) {
                    currentProductIndex = index;
                    break;
                }
            }
            // For [A, B, C] with productId B, the index is 1. remove returns B and leaves [A, C],
            // then add at 0 gives [B, A, C], so the other products keep their relative order. A
            // match at index 0 leaves the order as it was.
            if (currentProductIndex != -1) {
                // current product is found in the product list
                // we need to shift products to put current product as first
                updatedList.add(0, updatedList.remove(currentProductIndex));
            }
            // The map value is written even when the product was not found, so the group then
            // holds the looked-up list in the order it came from items.
            products.put(productGroupKey, updatedList);
        }
    }

    /**
     * Returns the first list with at least one item, in the iteration order of the map's values.
     * It returns null when the map is empty or every list is empty, so callers must handle null.
     */
    public final List<ProductItem> getFirstNonEmptyProducts() {
        List<ProductItem> selectedProducts = null;
        // Inside the loop body, products names the loop variable and hides the field. The header
        // expression still reads the field's values, because the loop variable's scope starts at
        // the body.
        for (List<ProductItem> products : products.values()) {
            if (!products.isEmpty()) {
                selectedProducts = products;
                break;
            }
        }
        return selectedProducts;
    }

    /**
     * Maps an icon tag to a drawable resource id. cart and purse each have their own drawable. Any
     * other string falls through to the shopping bag drawable, including the decode default bag
     * and unknown tags.
     */
    public static int getIconRes(String icon) {
        Checks.checkNotNullParameter(icon, "icon");

        return Checks.areEqual(icon, "cart")
                ? R.drawable.st_product_icon_shopping_cart
                : Checks.areEqual(icon, "purse")
                ? R.drawable.st_product_icon_purse_icon
                : R.drawable.st_product_icon_shopping_bag;
    }

    /**
     * Compares all 25 fields in declaration order and returns false at the first difference. null
     * and objects of any other class are never equal.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ProductLayerItem)) return false;

        ProductLayerItem that = (ProductLayerItem) other;

        if (!Checks.areEqual(products, that.products)) return false;
        // ctaType is compared by reference with != instead of through Checks.areEqual.
        if (ctaType != that.ctaType) return false;
        if (!Checks.areEqual(bottomSheetPurchaseButtonText, that.bottomSheetPurchaseButtonText)) return false;
        if (!Checks.areEqual(bottomSheetPurchaseButtonBgColor, that.bottomSheetPurchaseButtonBgColor)) return false;
        if (!Checks.areEqual(bottomSheetPurchaseButtonTextColor, that.bottomSheetPurchaseButtonTextColor))
            return false;
        if (isBottomSheetPurchaseButtonIconVisible != that.isBottomSheetPurchaseButtonIconVisible) return false;
        if (!Checks.areEqual(bottomSheetPurchaseButtonIcon, that.bottomSheetPurchaseButtonIcon)) return false;
        if (isBottomSheetQuantityVisible != that.isBottomSheetQuantityVisible) return false;
        if (isBottomSheetDescriptionVisible != that.isBottomSheetDescriptionVisible) return false;
        if (isBottomSheetSalesPriceVisible != that.isBottomSheetSalesPriceVisible) return false;
        if (isBottomSheetPriceVisible != that.isBottomSheetPriceVisible) return false;
        if (bottomSheetMaxVariantCount != that.bottomSheetMaxVariantCount) return false;
        if (!Checks.areEqual(bottomSheetDescriptionTitle, that.bottomSheetDescriptionTitle)) return false;
        if (!Checks.areEqual(successButtonCartText, that.successButtonCartText)) return false;
        if (!Checks.areEqual(successButtonBackText, that.successButtonBackText)) return false;
        if (!Checks.areEqual(successMessage, that.successMessage)) return false;
        if (isSuccessIconVisible != that.isSuccessIconVisible) return false;
        if (!Checks.areEqual(successCartButtonBgColor, that.successCartButtonBgColor)) return false;
        if (!Checks.areEqual(successCartButtonTextColor, that.successCartButtonTextColor)) return false;
        if (isSuccessCartButtonIconVisible != that.isSuccessCartButtonIconVisible) return false;
        if (!Checks.areEqual(successCartButtonIcon, that.successCartButtonIcon)) return false;
        if (!Checks.areEqual(successBackButtonTextColor, that.successBackButtonTextColor)) return false;
        if (!Checks.areEqual(successBackButtonBgColor, that.successBackButtonBgColor)) return false;
        if (!Checks.areEqual(checkoutButtonText, that.checkoutButtonText)) return false;
        if (!Checks.areEqual(totalText, that.totalText)) return false;

        return true;
    }

    /**
     * Writes every field as name=value. The prefix is a fixed string literal, not derived from the
     * class, so it does not change if the class is renamed.
     */
    @Override
    public String toString() {
        return "StorylyProductLayerItem(" +
                "products=" + products +
                ", ctaType=" + ctaType +
                ", bottomSheetPurchaseButtonText=" + bottomSheetPurchaseButtonText +
                ", bottomSheetPurchaseButtonBgColor=" + bottomSheetPurchaseButtonBgColor +
                ", bottomSheetPurchaseButtonTextColor=" + bottomSheetPurchaseButtonTextColor +
                ", isBottomSheetPurchaseButtonIconVisible=" + isBottomSheetPurchaseButtonIconVisible +
                ", bottomSheetPurchaseButtonIcon=" + bottomSheetPurchaseButtonIcon +
                ", isBottomSheetQuantityVisible=" + isBottomSheetQuantityVisible +
                ", isBottomSheetDescriptionVisible=" + isBottomSheetDescriptionVisible +
                ", isBottomSheetSalesPriceVisible=" + isBottomSheetSalesPriceVisible +
                ", isBottomSheetPriceVisible=" + isBottomSheetPriceVisible +
                ", bottomSheetMaxVariantCount=" + bottomSheetMaxVariantCount +
                ", bottomSheetDescriptionTitle=" + bottomSheetDescriptionTitle +
                ", successButtonCartText=" + successButtonCartText +
                ", successButtonBackText=" + successButtonBackText +
                ", successMessage=" + successMessage +
                ", isSuccessIconVisible=" + isSuccessIconVisible +
                ", successCartButtonBgColor=" + successCartButtonBgColor +
                ", successCartButtonTextColor=" + successCartButtonTextColor +
                ", isSuccessCartButtonIconVisible=" + isSuccessCartButtonIconVisible +
                ", successCartButtonIcon=" + successCartButtonIcon +
                ", successBackButtonTextColor=" + successBackButtonTextColor +
                ", successBackButtonBgColor=" + successBackButtonBgColor +
                ", checkoutButtonText=" + checkoutButtonText +
                ", totalText=" + totalText +
                ")";
    }

    /**
     * Builds a ProductLayerItem from JSON by hand. It reads one JSON object, decodes the required
     * products entry, and then reads each setting from a short key, using a fixed default when the
     * key is absent or its value cannot be read.
     */
    public static final class ProductLayerItemSerializer implements TypeSerializer {

        @Override
        public Object deserialize(ValueDecoder decoder) {
            Checks.checkNotNullParameter(decoder, "decoder");
            // Only a StorylyJsonDecoder offers decodeElement and getFormat, and all the decoding
            // below depends on them.
            StorylyJsonDecoder jsonDecoder = decoder instanceof StorylyJsonDecoder
                    ? ((StorylyJsonDecoder) decoder)
                    : null;
            if (jsonDecoder == null) {
                // rethrow lets a checked Exception leave a method that declares none. Writing
                // throw in front tells the compiler that this branch does not go on.
                throw rethrow(new Exception("StorylyProductLayer Deserialize Exception: No JsonDecoder found"));
            }

            // Reads the whole current element at once; an array, a primitive or a JSON null here
            // yields null and the exception below.
            JsonObjectNode jsonObject = JsonNodes.asObjectOrNull(jsonDecoder.decodeElement());
            if (jsonObject == null) {
                throw rethrow(new Exception("StorylyProductLayer Deserialize Exception: No jsonObject found"));
            }

            StorylyProducts storylyProducts;
            {
                // The products value must be a JSON object or array. It is decoded through the
                // decoder's format with the StorylyProducts serializer, and a primitive value
                // leaves storylyProducts null.
                JsonNode productsElement = jsonObject.get("products");
                if (productsElement != null) {
                    JsonStructureNode productsNode = JsonNodes.asStructureOrNull(productsElement);
                    storylyProducts = productsNode == null ? null : ((StorylyJsonDecoder) decoder).getFormat()
                            .decodeFromElement(
                                    StorylyProducts.serializer,
                                    productsNode
                            );
                } else {
                    storylyProducts = null;
                }
            }

            // Three cases end here: the key is absent or not a structure, the decoded products map
            // is null, or that map is empty.
            if (storylyProducts == null || storylyProducts.products == null || storylyProducts.products.isEmpty()) {
                //products are missing in json. Skip product layer if there is no product data.
                return null;
            }

            CTAType ctaType;
            {
                // cta_t must be a primitive decoded by the CTAType serializer. If the key is
                // absent or not a primitive, the value stays null and becomes Sheet just below.
                JsonNode ctaTElement = jsonObject.get("cta_t");
                if (ctaTElement != null) {
                    JsonValueNode primitive = JsonNodes.asValueOrNull(ctaTElement);
                    ctaType = primitive == null
                            ? null
                            : ((StorylyJsonDecoder) decoder).getFormat().decodeFromElement(CTAType.serializer, primitive);
                } else {
                    ctaType = null;
                }
            }
            if (ctaType == null) ctaType = CTAType.Sheet;

            String bottomSheetPurchaseButtonText;
            {
                // Every string key follows one pattern. If the value is a primitive, read it with
                // stringOrNull, then replace a null result with the default text. For example, a
                // missing p_b_text gives Add to Cart.
                JsonNode pBTextElement = jsonObject.get("p_b_text");
                if (pBTextElement != null) {
                    JsonValueNode primitive = JsonNodes.asValueOrNull(pBTextElement);
                    bottomSheetPurchaseButtonText = primitive == null
                            ? null
                            : JsonValues.stringOrNull(primitive);
                } else {
                    bottomSheetPurchaseButtonText = null;
                }
            }
            if (bottomSheetPurchaseButtonText == null) {
                bottomSheetPurchaseButtonText = "Add to Cart";
            }

            ColorValue bottomSheetPurchaseButtonBgColor;
            {
                // Colors are decoded from a primitive by the ColorValue serializer through the
                // decoder's format. An absent or non-primitive value gets the fixed default built
                // just below.
                JsonNode pBBgColorElement = jsonObject.get("p_b_bg_color");
                if (pBBgColorElement != null) {
                    JsonValueNode primitive = JsonNodes.asValueOrNull(pBBgColorElement);
                    bottomSheetPurchaseButtonBgColor = primitive == null
                            ? null
                            : ((StorylyJsonDecoder) decoder).getFormat().decodeFromElement(ColorValue.serializer, primitive);
                } else {
                    bottomSheetPurchaseButtonBgColor = null;
                }
            }
            if (bottomSheetPurchaseButtonBgColor == null) {
                bottomSheetPurchaseButtonBgColor = new ColorValue(0xFF000000);
            }

            ColorValue bottomSheetPurchaseButtonTextColor;
            {
                JsonNode pBTextColorElement = jsonObject.get("p_b_text_color");
                if (pBTextColorElement != null) {
                    JsonValueNode primitive = JsonNodes.asValueOrNull(pBTextColorElement);
                    bottomSheetPurchaseButtonTextColor = primitive == null
                            ? null
                            : ((StorylyJsonDecoder) decoder).getFormat().decodeFromElement(ColorValue.serializer, primitive);
                } else {
                    bottomSheetPurchaseButtonTextColor = null;
                }
            }
            if (bottomSheetPurchaseButtonTextColor == null) {
                bottomSheetPurchaseButtonTextColor = new ColorValue(0xFFFFFFFF);
            }

            boolean isBottomSheetPurchaseButtonIconVisible;
            {
                // Boolean keys are true unless the value reads as false. nullableValue == null ||
                // nullableValue gives true for null or true and false only for false. For example,
                // p_b_icon_v: false hides the icon, while a missing key, or a value booleanOrNull
                // cannot read, keeps it shown.
                JsonNode pBIconVElement = jsonObject.get("p_b_icon_v");
                if (pBIconVElement != null) {
                    JsonValueNode primitive = JsonNodes.asValueOrNull(pBIconVElement);
                    Boolean nullableValue = primitive == null
                            ? null
                            : JsonValues.booleanOrNull(primitive);
                    isBottomSheetPurchaseButtonIconVisible = nullableValue == null || nullableValue;
                } else {
                    isBottomSheetPurchaseButtonIconVisible = true;
                }
            }

            // Kept as a tag string. The default bag reaches the shopping bag drawable through the
            // fallback branch of getIconRes.
            String bottomSheetPurchaseButtonIconTag;
            {
                JsonNode pBIconElement = jsonObject.get("p_b_icon");
                if (pBIconElement != null) {
                    JsonValueNode primitive = JsonNodes.asValueOrNull(pBIconElement);
                    bottomSheetPurchaseButtonIconTag = primitive == null ? null : JsonValues.stringOrNull(primitive);
                } else {
                    bottomSheetPurchaseButtonIconTag = null;
                }
            }
            if (bottomSheetPurchaseButtonIconTag == null) {
                bottomSheetPurchaseButtonIconTag = "bag";
            }

            boolean isBottomSheetQuantityVisible;
            {
                // p_q_v, p_d_v, p_sp_v and p_p_v below all use the same default-true rule, each
                // for its own bottom sheet flag.
                JsonNode pQVElement = jsonObject.get("p_q_v");
                if (pQVElement != null) {
                    JsonValueNode primitive = JsonNodes.asValueOrNull(pQVElement);
                    Boolean nullableValue = primitive == null
                            ? null
                            : JsonValues.booleanOrNull(primitive);
                    isBottomSheetQuantityVisible = nullableValue == null || nullableValue;
                } else {
                    isBottomSheetQuantityVisible = true;
                }
            }

            boolean isBottomSheetDescriptionVisible;
            {
                JsonNode pDVElement = jsonObject.get("p_d_v");
                if (pDVElement != null) {
                    JsonValueNode primitive = JsonNodes.asValueOrNull(pDVElement);
                    Boolean nullableValue = primitive == null
                            ? null
                            : JsonValues.booleanOrNull(primitive);
                    isBottomSheetDescriptionVisible = nullableValue == null || nullableValue;
                } else {
                    isBottomSheetDescriptionVisible = true;
                }
            }

            boolean isBottomSheetSalesPriceVisible;
            {
                JsonNode pSPVElement = jsonObject.get("p_sp_v");
                if (pSPVElement != null) {
                    JsonValueNode primitive = JsonNodes.asValueOrNull(pSPVElement);
                    Boolean nullableValue = primitive == null
                            ? null
                            : JsonValues.booleanOrNull(primitive);
                    isBottomSheetSalesPriceVisible = nullableValue == null || nullableValue;
                } else {
                    isBottomSheetSalesPriceVisible = true;
                }
            }

            boolean isBottomSheetPriceVisible;
            {
                JsonNode pPVElement = jsonObject.get("p_p_v");
                if (pPVElement != null) {
                    JsonValueNode primitive = JsonNodes.asValueOrNull(pPVElement);
                    Boolean nullableValue = primitive == null
                            ? null
                            : JsonValues.booleanOrNull(primitive);
                    isBottomSheetPriceVisible = nullableValue == null || nullableValue;
                } else {
                    isBottomSheetPriceVisible = true;
                }
            }

            int bottomSheetMaxVariantCount;
            {
                // max_v is read as a number and narrowed with intValue. For example, 6 gives 6 and
                // 2.9 gives 2, while a missing key or a value numberOrNull cannot read gives 4. No
                // range check follows.
                JsonNode maxVElement = jsonObject.get("max_v");
                if (maxVElement != null) {
                    JsonValueNode primitive = JsonNodes.asValueOrNull(maxVElement);
                    Number maxVNumber = primitive == null
                            ? null
                            : JsonValues.numberOrNull(primitive);
                    bottomSheetMaxVariantCount = maxVNumber != null ? maxVNumber.intValue() : 4;
                } else {
                    bottomSheetMaxVariantCount = 4;
                }
            }

            String bottomSheetDescriptionTitle;
            {
                // Same string pattern; a missing p_d_title falls back to the lowercase word
                // description.
                JsonNode pDTitleElement = jsonObject.get("p_d_title");
                if (pDTitleElement != null) {
                    JsonValueNode primitive = JsonNodes.asValueOrNull(pDTitleElement);
                    bottomSheetDescriptionTitle = primitive == null
                            ? null
                            : JsonValues.stringOrNull(primitive);
                } else {
                    bottomSheetDescriptionTitle = null;
                }
            }
            if (bottomSheetDescriptionTitle == null) {
                bottomSheetDescriptionTitle = "description";
            }

            String successButtonCartText;
            {
                // The success screen keys start here. Each string has its own default: Go to Cart,
                // Continue with Stories, and the added-to-cart message under s_message.
                JsonNode sBCartTextElement = jsonObject.get("s_b_cart_text");
                if (sBCartTextElement != null) {
                    JsonValueNode primitive = JsonNodes.asValueOrNull(sBCartTextElement);
                    successButtonCartText = primitive == null
                            ? null
                            : JsonValues.stringOrNull(primitive);
                } else {
                    successButtonCartText = null;
                }
            }
            if (successButtonCartText == null) {
                successButtonCartText = "Go to Cart";
            }

            String successButtonBackText;
            {
                JsonNode sBBackTextElement = jsonObject.get("s_b_back_text");
                if (sBBackTextElement != null) {
                    JsonValueNode primitive = JsonNodes.asValueOrNull(sBBackTextElement);
                    successButtonBackText = primitive == null
                            ? null
                            : JsonValues.stringOrNull(primitive);
                } else {
                    successButtonBackText = null;
                }
            }
            if (successButtonBackText == null) {
                successButtonBackText = "Continue with Stories";
            }

            String successMessage;
            {
                JsonNode successMessageElement = jsonObject.get("s_message");
                if (successMessageElement != null) {
                    JsonValueNode primitive = JsonNodes.asValueOrNull(successMessageElement);
                    successMessage = primitive == null
                            ? null
                            : JsonValues.stringOrNull(primitive);
                } else {
                    successMessage = null;
                }
            }
            if (successMessage == null) {
                successMessage = "Added to your Cart successfully";
            }

            boolean isSuccessIconVisible;
            {
                // s_icon_v follows the same default-true rule as the bottom sheet flags.
                JsonNode sIconVElement = jsonObject.get("s_icon_v");
                if (sIconVElement != null) {
                    JsonValueNode primitive = JsonNodes.asValueOrNull(sIconVElement);
                    Boolean nullableValue = primitive == null
                            ? null
                            : JsonValues.booleanOrNull(primitive);
                    isSuccessIconVisible = nullableValue == null || nullableValue;
                } else {
                    isSuccessIconVisible = true;
                }
            }

            ColorValue successCartButtonBgColor;
            {
                // The cart button and the back button use separate color keys. The back button's
                // default text and background colors are the cart button's defaults swapped.
                JsonNode sBCartBGColorElement = jsonObject.get("s_b_cart_bg_color");
                if (sBCartBGColorElement != null) {
                    JsonValueNode primitive = JsonNodes.asValueOrNull(sBCartBGColorElement);
                    successCartButtonBgColor = primitive == null
                            ? null
                            : ((StorylyJsonDecoder) decoder).getFormat().decodeFromElement(ColorValue.serializer, primitive);
                } else {
                    successCartButtonBgColor = null;
                }
            }
            if (successCartButtonBgColor == null) {
                successCartButtonBgColor = new ColorValue(0xFF000000);
            }

            ColorValue successCartButtonTextColor;
            {
                JsonNode sBCartTextColorElement = jsonObject.get("s_b_cart_text_color");
                if (sBCartTextColorElement != null) {
                    JsonValueNode primitive = JsonNodes.asValueOrNull(sBCartTextColorElement);
                    successCartButtonTextColor = primitive == null
                            ? null
                            : ((StorylyJsonDecoder) decoder).getFormat().decodeFromElement(ColorValue.serializer, primitive);
                } else {
                    successCartButtonTextColor = null;
                }
            }
            if (successCartButtonTextColor == null) {
                successCartButtonTextColor = new ColorValue(0xFFFFFFFF);
            }

            boolean isSuccessCartButtonIconVisible;
            {
                // The JSON key s_b_cart_icon_v and the field isSuccessCartButtonIconVisible are
                // named differently, so a change to either one must be made on both sides by hand.
                JsonNode sBIconVElement = jsonObject.get("s_b_cart_icon_v");
                if (sBIconVElement != null) {
                    JsonValueNode primitive = JsonNodes.asValueOrNull(sBIconVElement);
                    Boolean nullableValue = primitive == null
                            ? null
                            : JsonValues.booleanOrNull(primitive);
                    isSuccessCartButtonIconVisible = nullableValue == null || nullableValue;
                } else {
                    isSuccessCartButtonIconVisible = true;
                }
            }

            String successCartButtonIconTag;
            {
                // Like p_b_icon, a missing s_b_cart_icon defaults to the tag bag.
                JsonNode sBCartIconElement = jsonObject.get("s_b_cart_icon");
                if (sBCartIconElement != null) {
                    JsonValueNode primitive = JsonNodes.asValueOrNull(sBCartIconElement);
                    successCartButtonIconTag = primitive == null ? null : JsonValues.stringOrNull(primitive);
                } else {
                    successCartButtonIconTag = null;
                }
            }
            if (successCartButtonIconTag == null) {
                successCartButtonIconTag = "bag";
            }

            ColorValue successBackButtonTextColor;
            {
                JsonNode sBBackTextColorElement = jsonObject.get("s_b_back_text_color");
                if (sBBackTextColorElement != null) {
                    JsonValueNode primitive = JsonNodes.asValueOrNull(sBBackTextColorElement);
                    successBackButtonTextColor = primitive == null
                            ? null
                            : ((StorylyJsonDecoder) decoder).getFormat().decodeFromElement(ColorValue.serializer, primitive);
                } else {
                    successBackButtonTextColor = null;
                }
            }
            if (successBackButtonTextColor == null) {
                successBackButtonTextColor = new ColorValue(0xFF000000);
            }

            ColorValue successBackButtonBgColor;
            {
                JsonNode sBBackBgColorElement = jsonObject.get("s_b_back_bg_color");
                if (sBBackBgColorElement != null) {
                    JsonValueNode primitive = JsonNodes.asValueOrNull(sBBackBgColorElement);
                    successBackButtonBgColor = primitive == null
                            ? null
                            : ((StorylyJsonDecoder) decoder).getFormat().decodeFromElement(ColorValue.serializer, primitive);
                } else {
                    successBackButtonBgColor = null;
                }
            }
            if (successBackButtonBgColor == null) {
                successBackButtonBgColor = new ColorValue(0xFFFFFFFF);
            }

            String checkoutButtonText;
            {
                // checkout_b_text and t_text close the list of keys. Every key read after products
                // is optional.
                JsonNode checkoutBTextElement = jsonObject.get("checkout_b_text");
                if (checkoutBTextElement != null) {
                    JsonValueNode primitive = JsonNodes.asValueOrNull(checkoutBTextElement);
                    checkoutButtonText = primitive == null
                            ? null
                            : JsonValues.stringOrNull(primitive);
                } else {
                    checkoutButtonText = null;
                }
            }
            if (checkoutButtonText == null) {
                checkoutButtonText = "Go to Checkout";
            }

            String totalText;
            {
                JsonNode tTextElement = jsonObject.get("t_text");
                if (tTextElement != null) {
                    JsonValueNode primitive = JsonNodes.asValueOrNull(tTextElement);
                    totalText = primitive == null
                            ? null
                            : JsonValues.stringOrNull(primitive);
                } else {
                    totalText = null;
                }
            }
            if (totalText == null) {
                totalText = "Total";
            }

            // The arguments follow the constructor's parameter order exactly. Every reference
            // value has a default by now, and storylyProducts.products was checked above, so the
            // constructor's null checks do not fail on this path.
            return new ProductLayerItem(
                    storylyProducts.products,
                    ctaType,
                    bottomSheetPurchaseButtonText,
                    bottomSheetPurchaseButtonBgColor,
                    bottomSheetPurchaseButtonTextColor,
                    isBottomSheetPurchaseButtonIconVisible,
                    bottomSheetPurchaseButtonIconTag,
                    isBottomSheetQuantityVisible,
                    isBottomSheetDescriptionVisible,
                    isBottomSheetSalesPriceVisible,
                    isBottomSheetPriceVisible,
                    bottomSheetMaxVariantCount,
                    bottomSheetDescriptionTitle,
                    successButtonCartText,
                    successButtonBackText,
                    successMessage,
                    isSuccessIconVisible,
                    successCartButtonBgColor,
                    successCartButtonTextColor,
                    isSuccessCartButtonIconVisible,
                    successCartButtonIconTag,
                    successBackButtonTextColor,
                    successBackButtonBgColor,
                    checkoutButtonText,
                    totalText
            );
        }

        @Override
        public void serialize(ValueEncoder encoder, Object value) {
            Checks.checkNotNullParameter(encoder, "encoder");
        }

        /**
         * Returns the shared DESCRIPTOR, so every serializer instance reports the same descriptor.
         */
        @Override
        public TypeDescriptor getDescriptor() {
            return DESCRIPTOR;
        }

        // Throws a checked exception without declaring it.
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            // The cast is erased at run time, so the original exception object propagates
            // unchanged. The declared RuntimeException return type is what lets callers write
            // throw rethrow(...).
            throw (T) thrown;
        }
    }
}
