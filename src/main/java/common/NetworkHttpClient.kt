package common

/** The app's HTTP client as the dependency graph hands it out; Default is the one in use. */
interface NetworkHttpClient {
    class Default : NetworkHttpClient
}
