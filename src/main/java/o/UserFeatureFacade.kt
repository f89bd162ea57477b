/*
 * Passes login state, logout, close, feature-update and profile calls straight through to a
 * LoginFeature and a ProfileFeature. Each feature is taken from a LazyFactory holder built on a
 * provider object that fetches it from the application component.
 */
package o

import com.app.dream11.core.service.graphql.api.ProfileLiteQuery
import com.app.dream11.core.service.graphql.api.profile.FetchCreatorTypeQuery
import com.app.dream11.model.FeatureUpdate
import io.reactivex.Observable

class UserFeatureFacade {
  private val loginFeature = LazyFactory.create(LoginFeatureProvider)
  private val profileFeature = LazyFactory.create(ProfileFeatureProvider)

  /**
   * The holder's value is cast on each access, and a value of another type throws
   * ClassCastException.
   */
  private fun getLoginFeature(): LoginFeature = loginFeature.value as LoginFeature

  private fun getProfileFeature(): ProfileFeature = profileFeature.value as ProfileFeature

  fun setLoggedIn(userId: String?) {
    getLoginFeature().setLoggedIn(userId)
  }

  fun isUserLoggedIn(): Boolean {
    return getLoginFeature().isUserLoggedIn()
  }

  fun subscribeFeatureUpdates(): Observable<FeatureUpdate> {
    return getLoginFeature().subscribeFeatureUpdate()
  }

  fun logout(message: String?) {
    getLoginFeature().logout(message)
  }

  fun close(): Observable<String> {
    return getLoginFeature().close()
  }

  fun fetchLiteMyProfile(): Observable<ProfileLiteQuery.Data> {
    return getProfileFeature().fetchLiteMyProfile()
  }


  fun isFeatureEnabled():Boolean {
    return  getLoginFeature().isFeatureEnabled()
  }

  fun fetchCreatorType(): Observable<FetchCreatorTypeQuery.Data> {
    return getProfileFeature().fetchCreatorType()
  }
}
