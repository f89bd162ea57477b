package o;

/** Holds a builder, read through getBaseBuilder. */
abstract class BuilderHolder {
    abstract BaseBuilder getBaseBuilder();

    /** A builder as a holder hands it out. */
    interface BaseBuilder {
    }
}
