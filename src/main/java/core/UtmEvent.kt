package core

import o.AppOpenAttribution
import o.UtmSource
import o.UtmTerm

/** The visit's UTM campaign, content and medium, each one property of the AppOpenAttribution event. */
typealias UtmCampaign = o.CampaignProvider
typealias UtmContent = o.ContentProvider
typealias UtmMedium = o.MediumProvider

/** The visit's UTM values as the AppOpenAttribution event (no click id, experiment, redirection or referrer). */
fun UtmEvent(campaign: UtmCampaign, content: UtmContent, medium: UtmMedium, source: UtmSource, term: UtmTerm): AppOpenAttribution =
    AppOpenAttribution(null, null, null, null, campaign, content, medium, source, term)
