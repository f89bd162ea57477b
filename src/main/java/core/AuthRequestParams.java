/*
 * Builds the parameter map for an auth request from an AuthModel: merchant and account keys,
 * customer id, order number, amount and a fixed source tag.
 */
package core;

import com.alralin.commons.AuthModel;

import java.util.HashMap;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public interface AuthRequestParams {

   public static final class Factory {
      public static HashMap<String, Object> create(AuthModel authModel) {
         // Throws at once if authModel is null.
         Intrinsics.checkNotNullParameter(authModel, "authModel");
         HashMap<String, Object> params = new HashMap<>();
         Map<String, Object> map = params;
         map.put("merchantKey", authModel.getMerchantKey());
         map.put("accountKey", authModel.getAccountKey());
         map.put("userID", authModel.getCustomer().getId());
         String orderNumber = authModel.getOrderNumber();
         // A null order number is sent as an empty string, so the key is always present.
         map.put("merchantOrderId", orderNumber == null ? "" : orderNumber);
         map.put("amount", authModel.getAmount());
         map.put("appVersionSource", "website");
         return params;
      }
   }
}
