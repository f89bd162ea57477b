package common

/** Keeps the GraphQL subscription connection up while the app runs. */
interface SubscriptionHandler : o.extension
