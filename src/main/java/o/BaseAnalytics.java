package o;

import com.alralin.commons.AuthModel;

import java.util.HashMap;

/**
 * The payments SDK's analytics classes: each event starts from the request's common parameters
 * (merchant, order, amount, customer).
 */
public interface BaseAnalytics {
    Params Companion = new Params();

    final class Params {
        /** A new mutable map on each call: callers add their own keys to it. */
        public HashMap<String, Object> commonParams(AuthModel authModel) {
            HashMap<String, Object> params = new HashMap<>();
            params.put("merchantKey", authModel.getMerchantKey());
            params.put("orderNumber", authModel.getOrderNumber());
            params.put("amount", authModel.getAmount());
            params.put("customerId", authModel.getCustomer().getId());
            return params;
        }
    }
}
