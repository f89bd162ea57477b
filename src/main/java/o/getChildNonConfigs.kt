package o

/** The same Gson converter factory, under the name NetworkModule imports. */
typealias getChildNonConfigs = GsonConverters
