/*
 * Supplies a new DynamicContestCardHelper on each call, for any place that expects a no-argument
 * factory function.
 */
package com.app.dream11.chat.presenters

import com.app.dream11.chat.helpers.DynamicContestCardHelper

object DynamicContestCardHelperFactory : Function0<DynamicContestCardHelper> {
  override fun invoke(): DynamicContestCardHelper = DynamicContestCardHelper()
}
