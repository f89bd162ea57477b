package o

/** Marks a host (the application) that supplies request credentials to the network client. */
interface AuthenticatorConfig
