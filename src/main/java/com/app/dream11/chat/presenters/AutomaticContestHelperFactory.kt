/*
 * Supplies a new AutomaticContestHelper on each call, for any place that expects a no-argument
 * factory function.
 */
package com.app.dream11.chat.presenters

import com.app.dream11.chat.helpers.AutomaticContestHelper

internal object AutomaticContestHelperFactory : Function0<AutomaticContestHelper> {
  override fun invoke(): AutomaticContestHelper = AutomaticContestHelper()
}
