package o

/** What IChatFeature.getFeature() hands out: the chat feature as a BaseFeature (its events, user and settings). */
typealias ChatFeatureConfig = BaseFeature
