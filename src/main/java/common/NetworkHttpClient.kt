package common

/** The app's HTTP client as the network module hands it to the services; Default is the one in use. */
interface NetworkHttpClient : AppHttpClient {
    class Default : NetworkHttpClient
}
