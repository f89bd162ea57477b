/*
 * Builds the label for a card consent action from string resources. It picks the resource by flow
 * and, for add-and-pay, by consent type, and fills in the amount where the resource takes one.
 */
package o;

import android.content.Context;

import com.lib.dreampay.R;

import com.alralin.commons.cards.CardConsentFlowEnum;
import com.alralin.commons.cards.ConsentType;

import kotlin.NoWhenBranchMatchedException;

public final class ConsentTextFormatter {
   public static final ConsentTextFormatter INSTANCE = new ConsentTextFormatter();

   private ConsentTextFormatter() {
   }

   public static String getConsentText(Context context, CardConsentFlowEnum flow, ConsentType consentType, double amount) {
      NullChecks.checkNotNullParameter(context, "context");
      NullChecks.checkNotNullParameter(flow, "flow");
      NullChecks.checkNotNullParameter(consentType, "consentType");
      // Whole amounts are shown without a decimal part.
      String amountText;
      // The fractional part decides the format: 12.5 keeps "12.5", while 12.0 is truncated to "12"
      // instead of "12.0".
      if (amount - (double)((int)amount) > 0.0D) {
         amountText = String.valueOf(amount);
      } else {
         amountText = String.valueOf((int)amount);
      }

      switch(flow) {
      case SAVED_CARD:
         String savedCardText = context.getResources().getString(R.string.dpay_pay, new Object[]{amountText});
         NullChecks.checkNotNullExpressionValue(savedCardText, "context.resources.getStr…ring.dpay_pay, amountStr)");
         return savedCardText;
      case ADD_CARD_AND_PAY:
         String addAndPayText;
         // Only IMPLICIT selects dpay_save_pay; every other consent type falls back to the plain
         // pay text.
         switch(consentType) {
         case IMPLICIT:
            addAndPayText = context.getResources().getString(R.string.dpay_save_pay, new Object[]{amountText});
            break;
         default:
            addAndPayText = context.getResources().getString(R.string.dpay_pay, new Object[]{amountText});
         }

         NullChecks.checkNotNullExpressionValue(addAndPayText, "{\n                when (…          }\n            }");
         return addAndPayText;
      case ADD_CARD:
         // Adding a card alone uses a resource with no amount argument, so the computed amountText
         // goes unused here.
         String addCardText = context.getResources().getString(R.string.dpay_save);
         NullChecks.checkNotNullExpressionValue(addCardText, "context.resources.getString(R.string.dpay_save)");
         return addCardText;
      default:
         // Reached for a flow value outside the three handled cases.
         throw new NoWhenBranchMatchedException();
      }
   }
}
