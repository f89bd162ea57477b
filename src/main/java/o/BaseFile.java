package o;

/** A file that a typed builder makes. */
class BaseFile {
}
