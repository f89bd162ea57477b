package o

/** The environment type class family; [OrtEnvCloser] is the part that closes over a mapped value. */
interface OrtEnvironment {
    interface OrtEnvCloser
}
