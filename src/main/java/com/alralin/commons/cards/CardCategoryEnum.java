/*
 * Card categories, each with a numeric code and a string code, and a lookup from a string to a
 * category. The Companion's getObject walks values() in declaration order, upper-cases the input
 * and compares it to each string code, and falls back to DEBIT when nothing matches.
 */
package com.alralin.commons.cards;

import java.io.Serializable;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public enum CardCategoryEnum implements Serializable {
    DEBIT(1, "DEBIT"),
    CREDIT(2, "CREDIT"),
    /**
     * The string code here is "OTHERS", so a lookup with the constant's own name "OTHER" finds
     * nothing and returns DEBIT.
     */
    OTHER(3, "OTHERS");
    
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    private final int typeInt;
    private final String typeString;

    private CardCategoryEnum(int i, String str) {
        this.typeInt = i;
        this.typeString = str;
    }

    public final int getTypeInt() {
        return this.typeInt;
    }

    public final String getTypeString() {
        return this.typeString;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final CardCategoryEnum getObject(String type) {
            Object obj;
            Intrinsics.checkNotNullParameter(type, "type");
            CardCategoryEnum[] values = CardCategoryEnum.values();
            int length = values.length;
            int i = 0;
            while (true) {
                if (i >= length) {
                    obj = null;
                    break;
                }
                CardCategoryEnum obj2 = values[i];
                String typeString = obj2.getTypeString();
                // Upper-casing uses the root locale, so the result does not vary with the device
                // locale; the typeString values are already upper case.
                Locale locale = Locale.ROOT;
                Intrinsics.checkNotNullExpressionValue(locale, "getDefault()");
                // The input is upper-cased again for each constant, which makes the match
                // case-insensitive: "credit" becomes "CREDIT" and matches the second entry.
                String upperCase = type.toUpperCase(locale);
                Intrinsics.checkNotNullExpressionValue(upperCase, "this as java.lang.String).toUpperCase(locale)");
                // Matching stops at the first equal string code, so the loop makes at most three
                // passes.
                if (Intrinsics.areEqual(typeString, upperCase)) {
                    obj = obj2;
                    break;
                }
                i++;
            }
            CardCategoryEnum cardCategoryEnum = (CardCategoryEnum) obj;
            // Unknown or empty input never yields null; for example "prepaid" matches nothing and
            // comes back as DEBIT.
            return cardCategoryEnum == null ? CardCategoryEnum.DEBIT : cardCategoryEnum;
        }
    }
}
