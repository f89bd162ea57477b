package common

import com.app.dream11.model.IAppDataProvider
import o.BaseFeature
import o.ServiceProvider

/**
 * Written for the chat windows (not in the first commit): the feature of the chat window's link
 * previews. Its callers use only what every feature has (`mapError`).
 */
class LinkPreviewFeature(dataProvider: IAppDataProvider, serviceProvider: ServiceProvider) :
    BaseFeature(dataProvider, serviceProvider)
