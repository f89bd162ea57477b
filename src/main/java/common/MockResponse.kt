package common

/**
 * The mock server's answer to the automation flag and chat mock requests (MobitoApi); no caller
 * reads a field of it.
 */
class MockResponse
