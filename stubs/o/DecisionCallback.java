/*
 * Stands in for the engagement SDK's decision callback (the SDK is not served), as
 * o/ActionBarDrawerToggle$SetIndicatorInfo.java implements it: the result of one evaluation, null for none.
 */
package o;

public interface DecisionCallback {
    void onResult(DecisionResult result);
}
