package o

/** What IChatFeature.getFeature() hands out: the chat feature's own settings holder. */
interface ChatFeatureConfig
