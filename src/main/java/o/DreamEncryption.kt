package o

/** Names the experiment store's log (its canonical name is the log's tag); no member is called. */
class DreamEncryption
