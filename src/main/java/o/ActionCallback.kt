package o

/** The action listener a PaymentServiceImpl.VpaAccount may hold; nothing calls it. */
interface ActionCallback
