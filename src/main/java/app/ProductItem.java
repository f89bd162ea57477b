/*
 * Holds one product's prices, currency, images and variants, and supports equality, hashing,
 * bit-mask copying and JSON output. The constructors and create reject null for productId,
 * productGroupId, title, url, currency and variants. The fields id, accountId, availability,
 * cachedPrice and formattedSalesPrice start null and are filled later through setters. The price
 * getters return a stored string when one is set; otherwise they format on demand with the
 * PriceFormatter taken from a Config. addToJson writes the stored fields plus a caller-supplied
 * language, country, quantity and total, while equals, hashCode and toString cover only the eleven
 * constructor fields.
 */
package app;

import java.util.ArrayList;
import java.util.List;

import common.ProductVariant;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.json.JsonElementKt;
import o.ViewStubBindingAdapter;
import o.callStartTransitionListener;
import o.getEnterTransition;
import o.getRetainInstance;
import o.setByteOrder;

@setByteOrder
public final class ProductItem {

    private String productId;
    private String productGroupId;
    private String title;
    private String url;
    private String description;
    private float price;
    private Float salesPrice;
    /**
     * A preset display string for the base price; when non-null, getCachedPrice returns it instead
     * of formatting price.
     */
    private String cachedPrice;
    private String currency;
    private List<String> imageUrls;
    private List<ProductVariant> variants;
    private String ctaText;
    /**
     * Written to JSON as account_id, but not part of equals, hashCode, toString or copy.
     */
    private Integer accountId;
    private String id;
    /**
     * getCachedPrice and isAvailable read this; the value "0" is the one isAvailable compares
     * against.
     */
    private String availability;
    /**
     * A preset display string for the sales price; when set, it also makes hasSalesPrice return
     * true.
     */
    private String formattedSalesPrice;

    // Each set bit of mask replaces the matching optional argument with null.
    public static void addToJsonWithDefaults(ProductItem item, getRetainInstance builder, String language, String country, Integer quantity, Float totalPrice, int mask) {
        // Example: mask 0x6 nulls language and country, while quantity and totalPrice pass through
        // unchanged.
        if((mask & 0x2) != 0)
            language = null;
        if((mask & 0x4) != 0)
            country = null;
        if((mask & 0x8) != 0)
            quantity = null;
        if((mask & 0x10) != 0)
            totalPrice = null;
        item.addToJson(builder, language, country, quantity, totalPrice);
    }

    public final float getPrice() {
        return price;
    }

    /**
     * A stored formattedSalesPrice wins. Otherwise the Config's formatter is used, and null is
     * returned when there is none. The result is not written back, so later calls format again.
     */
    public final String getFormattedSalesPrice(Config config) {
        Intrinsics.checkNotNullParameter(config, "config");
        String formatted = formattedSalesPrice;
        if(formatted == null) {
            PriceFormatter formatter = config.getProductConfig().getPriceFormatter();
            if(formatter == null) {
                formatted = null;
            } else {
                Number sales = salesPrice;
                // salesPrice is used when present, else price. For example, price 20 with
                // salesPrice 15 formats 15, and with salesPrice null it formats 20.
                formatted = formatter.format(sales == null ? price : sales.floatValue(), currency);
            }
        }
        return formatted;
    }

    public final void setAccountId(Integer value) {
        accountId = value;
    }

    public final void setFormattedSalesPrice(String value) {
        formattedSalesPrice = value;
    }

    /**
     * Compares only imageUrls, title, price, salesPrice, currency and variants, so two items with
     * different ids, urls, descriptions or ctaText can still match here. price is compared with
     * primitive ==.
     */
    public final boolean isSameAs(ProductItem other) {
        return ViewStubBindingAdapter.CampaignStorageManager$storage$2(imageUrls, other == null ? null : other.imageUrls) && ViewStubBindingAdapter.CampaignStorageManager$storage$2(title, other == null ? null : other.title) && price == other.price && ViewStubBindingAdapter.$values(salesPrice, other.salesPrice) && ViewStubBindingAdapter.CampaignStorageManager$storage$2(currency, other.currency) && ViewStubBindingAdapter.CampaignStorageManager$storage$2(variants, other.variants);
    }

    public final boolean hasSalesPrice() {
        // Parsed as (salesPrice differs from price AND salesPrice is non-null AND the Instrument
        // check against 0.0F is false) OR formattedSalesPrice is set. Example: price 10 with
        // salesPrice 10 gives false unless a formatted sales price was stored.
        return Intrinsics.areEqual(salesPrice, price) ^ true && salesPrice != null && ViewStubBindingAdapter.Instrument(salesPrice, 0.0F) ^ true || formattedSalesPrice != null;
    }

    public final String getDescription() {
        return description;
    }

    public final void setCachedPrice(String value) {
        cachedPrice = value;
    }

    public final List<String> getImageUrls() {
        return imageUrls;
    }

    public final void setId(String value) {
        id = value;
    }

    /**
     * language, country, quantity and totalPrice come only from the caller and are not kept on the
     * item. String values go through getEnterTransition.valueOf and numbers through
     * getEnterTransition.Instrument.
     */
    public final void addToJson(getRetainInstance builder, String language, String country, Integer quantity, Float totalPrice) {
        Intrinsics.checkNotNullParameter(builder, "jsonBuilder");
        getEnterTransition.valueOf(builder, "id", id);
        getEnterTransition.Instrument(builder, "account_id", accountId);
        getEnterTransition.valueOf(builder, "p_id", productId);
        getEnterTransition.valueOf(builder, "p_group_id", productGroupId);
        getEnterTransition.valueOf(builder, "title", title);
        getEnterTransition.valueOf(builder, "url", url);
        Iterable iterable = imageUrls;
        List list;
        if(iterable == null)
            list = null;
        else {
            // collectionSizeOrDefault presizes the list to the collection's size, or 10 if the
            // iterable is not a Collection.
            List jsonUrls = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            for(Object imageUrl : iterable)
                jsonUrls.add(JsonElementKt.JsonPrimitive((String) imageUrl));
            list = jsonUrls;
        }
        List urls;
        // A null imageUrls still writes an image_urls entry, built from
        // CollectionsKt.emptyList() instead.
        if(list == null)
            urls = CollectionsKt.emptyList();
        else
            urls = list;
        builder.CampaignStorageManager$storage$2("image_urls", new callStartTransitionListener(urls));
        // price is a primitive, so it is boxed before being passed to the same helper used for the
        // nullable numbers.
        getEnterTransition.Instrument(builder, "price", Float.valueOf(price));
        getEnterTransition.Instrument(builder, "sales_price", salesPrice);
        getEnterTransition.valueOf(builder, "currency", currency);
        getEnterTransition.valueOf(builder, "language", language);
        getEnterTransition.valueOf(builder, "country", country);
        getEnterTransition.Instrument(builder, "quantity", quantity);
        getEnterTransition.Instrument(builder, "total_price", totalPrice);
        getEnterTransition.valueOf(builder, "availability", availability);
    }

    public final String getTitle() {
        return title;
    }

    public final String getUrl() {
        return url;
    }

    public final List<ProductVariant> getVariants() {
        return variants;
    }

    public final String getProductGroupId() {
        return productGroupId;
    }

    public final Float getSalesPrice() {
        return salesPrice;
    }

    public final boolean isAvailable() {
        // Negates the helper's comparison of availability with "0", so the result depends only on
        // that one value.
        return ViewStubBindingAdapter.CampaignStorageManager$storage$2(availability, "0") ^ true;
    }

    public final String getCurrency() {
        return currency;
    }

    /**
     * Works like getFormattedSalesPrice but always formats the base price, ignoring salesPrice. A
     * stored cachedPrice takes precedence, and nothing is cached here.
     */
    public final String getCachedPrice(Config config) {
        Intrinsics.checkNotNullParameter(config, "config");
        String formatted = cachedPrice;
        if(formatted == null) {
            PriceFormatter formatter = config.getProductConfig().getPriceFormatter();
            if(formatter == null)
                formatted = null;
            else
                formatted = formatter.format(price, currency);
        }
        return formatted;
    }

    public final String getCtaText() {
        return ctaText;
    }

    public final void setAvailability(String value) {
        availability = value;
    }

    public final String getProductId() {
        return productId;
    }

    /**
     * description, salesPrice, imageUrls and ctaText may be null. The other reference parameters
     * throw if null.
     */
    public ProductItem(String productId, String productGroupId, String title, String url, String description, float price, Float salesPrice, String currency, List<String> imageUrls, List<ProductVariant> variants, String ctaText) {
        Intrinsics.checkNotNullParameter(productId, "productId");
        Intrinsics.checkNotNullParameter(productGroupId, "productGroupId");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(currency, "currency");
        Intrinsics.checkNotNullParameter(variants, "variants");
        this.productId = productId;
        this.productGroupId = productGroupId;
        this.title = title;
        this.url = url;
        this.description = description;
        this.price = price;
        this.salesPrice = salesPrice;
        this.currency = currency;
        this.imageUrls = imageUrls;
        this.variants = variants;
        this.ctaText = ctaText;
    }

    // Bits 0x40 and 0x400 of mask default salesPrice and ctaText to null.
    public ProductItem(String productId, String productGroupId, String title, String url, String description, float price, Float salesPrice, String currency, List imageUrls, List variants, String ctaText, int mask) {
        // Example: mask 0x440 sets both salesPrice and ctaText to null regardless of the
        // arguments. No other bits are read.
        this(productId, productGroupId, title, url, description, price, (mask & 0x40) != 0 ? null : salesPrice, currency, imageUrls, variants, (mask & 0x400) != 0 ? null : ctaText);
    }

    /**
     * Repeats the constructor's null checks before delegating, so a null required argument fails
     * here first.
     */
    public static ProductItem create(String productId, String productGroupId,
                                     String title, String url, String description, float price,
                                     Float salesPrice, String currency, List<String> imageUrls, List<ProductVariant> variants,
                                     String ctaText) {
        Intrinsics.checkNotNullParameter(productId, "productId");
        Intrinsics.checkNotNullParameter(productGroupId, "productGroupId");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(currency, "currency");
        Intrinsics.checkNotNullParameter(variants, "variants");
        return new ProductItem(productId, productGroupId, title, url, description, price, salesPrice, currency, imageUrls, variants, ctaText);
    }


    // Each set bit of mask takes the matching value from the given item instead of the argument.
    public static ProductItem copy(ProductItem item, String productId, String productGroupId, String title, String url, String description, float price, Float salesPrice, String currency, List imageUrls, List variants, String ctaText, int mask) {
        // Bits run from 0x1 for productId to 0x400 for ctaText in parameter order. Mask 0x7FF
        // reproduces all eleven fields of item.
        if((mask & 0x1) != 0)
            productId = item.productId;
        if((mask & 0x2) != 0)
            productGroupId = item.productGroupId;
        if((mask & 0x4) != 0)
            title = item.title;
        if((mask & 0x8) != 0)
            url = item.url;
        if((mask & 0x10) != 0)
            description = item.description;
        if((mask & 0x20) != 0)
            price = item.price;
        if((mask & 0x40) != 0)
            salesPrice = item.salesPrice;
        if((mask & 0x80) != 0)
            currency = item.currency;
        if((mask & 0x100) != 0)
            imageUrls = item.imageUrls;
        if((mask & 0x200) != 0)
            variants = item.variants;
        if((mask & 0x400) != 0)
            ctaText = item.ctaText;
        // The result is built through create, so id, accountId, availability, cachedPrice and
        // formattedSalesPrice are not carried over and start null.
        return create(productId, productGroupId, title, url, description, price, salesPrice, currency, imageUrls, variants, ctaText);
    }

    @Override
    public boolean equals(Object obj) {
        if(this == obj)
            return true;
        if(!(obj instanceof ProductItem))
            return false;
        ProductItem other = (ProductItem)obj;
        if(!ViewStubBindingAdapter.CampaignStorageManager$storage$2(productId, other.productId))
            return false;
        if(!ViewStubBindingAdapter.CampaignStorageManager$storage$2(productGroupId, other.productGroupId))
            return false;
        if(!ViewStubBindingAdapter.CampaignStorageManager$storage$2(title, other.title))
            return false;
        if(!ViewStubBindingAdapter.CampaignStorageManager$storage$2(url, other.url))
            return false;
        if(!ViewStubBindingAdapter.CampaignStorageManager$storage$2(description, other.description))
            return false;
        // price is boxed so the same helper can compare it. This keeps the comparison in line with
        // hashCode's use of floatToIntBits.
        if(!ViewStubBindingAdapter.CampaignStorageManager$storage$2(Float.valueOf(price), Float.valueOf(other.price)))
            return false;
        if(!ViewStubBindingAdapter.CampaignStorageManager$storage$2(salesPrice, other.salesPrice))
            return false;
        if(!ViewStubBindingAdapter.CampaignStorageManager$storage$2(currency, other.currency))
            return false;
        if(!ViewStubBindingAdapter.CampaignStorageManager$storage$2(imageUrls, other.imageUrls))
            return false;
        if(!ViewStubBindingAdapter.CampaignStorageManager$storage$2(variants, other.variants))
            return false;
        if(!ViewStubBindingAdapter.CampaignStorageManager$storage$2(ctaText, other.ctaText))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Fields are combined with the usual multiply-by-31 scheme over the same eleven fields
        // that equals compares. Required fields are dereferenced directly because the constructor
        // guarantees they are non-null, and each nullable field contributes 0 when null.
        int result = productId.hashCode();
        result = result * 31 + productGroupId.hashCode();
        result = result * 31 + title.hashCode();
        result = result * 31 + url.hashCode();
        result = result * 31 + (description == null ? 0 : description.hashCode());
        result = result * 31 + Float.floatToIntBits(price);
        result = result * 31 + (salesPrice == null ? 0 : salesPrice.hashCode());
        result = result * 31 + currency.hashCode();
        result = result * 31 + (imageUrls == null ? 0 : imageUrls.hashCode());
        result = result * 31 + variants.hashCode();
        return result * 31 + (ctaText == null ? 0 : ctaText.hashCode());
    }

    @Override
    public String toString() {
        // The prefix "STRProductItem" and the label "desc=" differ from the class and field names,
        // so anything parsing this output must use these exact strings.
        return (new StringBuilder()).append("STRProductItem(productId=").append(productId).append(", productGroupId=").append(productGroupId).append(", title=").append(title).append(", url=").append(url).append(", desc=").append(description).append(", price=").append(price).append(", salesPrice=").append(salesPrice).append(", currency=").append(currency).append(", imageUrls=").append(imageUrls).append(", variants=").append(variants).append(", ctaText=").append(ctaText).append(')').toString();
    }
}
