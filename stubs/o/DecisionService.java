/*
 * Stands in for the engagement SDK's decision engine (the SDK is not served), as
 * o/ActionBarDrawerToggle$SetIndicatorInfo.java calls it. A plain evaluator: each rule names a decision
 * campaign id; the first rule naming a campaign registered in o.DecisionRegistry under the given category
 * gives the result, and none gives null. No server is asked.
 */
package o;

import android.app.Activity;

import java.util.List;

public final class DecisionService {
    private static final DecisionService INSTANCE = new DecisionService();
    private final Evaluator evaluator = new Evaluator();

    private DecisionService() {
    }

    public static DecisionService getInstance() {
        return INSTANCE;
    }

    public Evaluator getEvaluator() {
        return evaluator;
    }

    public static final class Evaluator {
        public void evaluate(Activity activity, String category, List<String> rules, DecisionCallback callback) {
            DecisionResult result = null;
            for (String rule : rules) {
                FastOutLinearInInterpolator campaign = DecisionRegistry.get(rule);
                if (campaign != null && (category == null || category.equals(campaign.category))) {
                    result = new DecisionResult(campaign);
                    break;
                }
            }
            callback.onResult(result);
        }
    }
}
