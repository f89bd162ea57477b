package common;

import com.alralin.commons.cards.CardCategoryEnum;
import com.alralin.graphql.type.CardCategory;

/** A card category of the payments schema as the SDK's category name (DEBIT, CREDIT, OTHER). */
public final class CardCategoryConverter {
    private CardCategoryConverter() {
    }

    public static String asString(CardCategory category) {
        return CardCategoryEnum.Companion.getObject(category.getRawValue()).name();
    }
}
