/*
 * Finds @{p_...} placeholders in the serialized JSON and groups them by the alphanumeric product
 * key that follows p_. parse runs templateRegex over the whole text and hands each placeholder
 * name to parseItem, which classifies it by its suffix into a ProductPlaceholder or one of its
 * subclasses.
 */
package o;

import com.fentavio.storyly.data.managers.product.feed.f;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.text.Regex;

import org.json.JSONObject;

public final class ProductStoryParser {
    /**
     * Group 1 is the name inside the braces and group 2 is the key. For example,
     * "@{p_shoe1_title}" gives group 1 "p_shoe1_title" and group 2 "shoe1", and the lazy .+? stops
     * at the first closing brace.
     */
    public final Regex templateRegex = new Regex("@\\{(p_(\\p{Alnum}+).+?)\\}");
    public final Regex titleRegex = new Regex("p_\\p{Alnum}+_title");
    public final Regex imageRegex = new Regex("p_\\p{Alnum}+_image_(\\d+)");
    public final Regex ctaRegex = new Regex("p_\\p{Alnum}+_cta");
    public final Regex descRegex = new Regex("p_\\p{Alnum}+_desc");
    public final Regex priceRegex = new Regex("p_\\p{Alnum}+_price");
    public final Regex salesPriceRegex = new Regex("p_\\p{Alnum}+_s_price");
    public final Regex discountRegex = new Regex("p_\\p{Alnum}+_discount");
    public final Regex ctaTextRegex = new Regex("p_\\p{Alnum}+_cta_text");
    public final Regex productsRegex = new Regex("p_\\p{Alnum}+_products");
    public final Regex pgidRegex = new Regex("p_\\p{Alnum}+_pgid");
    public final Regex pidRegex = new Regex("p_\\p{Alnum}+_pid");

    public final Map<String, List<ProductPlaceholder>> parse(JSONObject jSONObject) {
        try {
            // Keys stay in order of first appearance. A key gets an entry, possibly an empty list,
            // even if none of its placeholders parse.
            LinkedHashMap linkedHashMap = new LinkedHashMap();
            Iterator<RegexMatch> iterator = templateRegex.findAll(jSONObject.toString(), 0).iterator();
            while (iterator.hasNext()) {
                RegexMatch next = iterator.next();
                String str = next.getGroupValues().get(2);
                if (!linkedHashMap.containsKey(str)) {
                    linkedHashMap.put(str, new ArrayList());
                }
                ProductPlaceholder parseItem = parseItem(next.getGroupValues().get(1));
                if (parseItem != null) {
                    List list = (List) linkedHashMap.get(str);
                    if (list != null) {
                        list.add(parseItem);
                    }
                }
            }
            return linkedHashMap;
        } catch (Exception unused) {
            // Any exception, such as an image index too large for parseInt, discards every result
            // gathered so far and returns an empty map.
            return EmptyCollections.emptyMap();
        }
    }


    /**
     * Each test is a whole-string match, and \p{Alnum} excludes the underscore, so the key ends at
     * the first underscore after p_ and at most one suffix pattern can fit a name. The order of
     * the tests therefore does not change the result.
     */
    public final ProductPlaceholder parseItem(String str) {
        ProductPlaceholder placeholder;
        if (titleRegex.matches(str)) {
            placeholder = new ProductPlaceholder(str, f.Title);
        } else if (imageRegex.matches(str)) {
            // Matches again to read the digit group. For example, "p_shoe1_image_2" yields index
            // 2.
            RegexMatch matchEntire = imageRegex.matchEntire(str);
            if (matchEntire != null) {
                List<String> groupValues = matchEntire.getGroupValues();
                return new ProductImagePlaceholder(str, Integer.parseInt(groupValues.get(1)));
            }
            return null;
        } else if (ctaRegex.matches(str)) {
            placeholder = new ProductPlaceholder(str, f.CTA);
        } else if (descRegex.matches(str)) {
            placeholder = new ProductPlaceholder(str, f.Description);
        } else if (priceRegex.matches(str)) {
            placeholder = new ProductPlaceholder(str, f.Price);
        } else if (salesPriceRegex.matches(str)) {
            placeholder = new ProductPlaceholder(str, f.SalesPrice);
        } else if (discountRegex.matches(str)) {
            placeholder = new ProductPlaceholder(str, f.Discount);
        } else if (ctaTextRegex.matches(str)) {
            placeholder = new ProductPlaceholder(str, f.CTAText);
        } else if (productsRegex.matches(str)) {
            // Built with the fixed arguments 1 and 5.
            placeholder = new ProductListPlaceholder(str, 1, 5);
        } else if (pidRegex.matches(str)) {
            placeholder = new ProductPlaceholder(str, f.ProductID);
        } else if (!pgidRegex.matches(str)) {
            return null;
        } else {
            placeholder = new ProductPlaceholder(str, f.ProductGroupID);
        }
        return placeholder;
    }
}
