package app

/** The link-preview repository's names for the app's feature base, services, schedulers and link preview. */
typealias BaseRepository = o.BaseFeature

typealias ServiceProvider = o.ServiceProvider

typealias IoSchedulers = o.IoSchedulers

/** A page's metadata: its URL, title, description and image. */
typealias UrlData = o.LinkPreview
