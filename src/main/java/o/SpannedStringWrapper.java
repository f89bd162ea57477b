/*
 * Pairs a WriteOperation with a TypedBuilder of BaseFile; getBaseBuilder routes through
 * getBuilder, so a subclass overriding getBuilder changes both results.
 */
package o;

class SpannedStringWrapper extends BuilderHolder {
    final WriteOperation write;
    private final TypedBuilder<BaseFile> builder;

    @Override
    BaseBuilder getBaseBuilder() {
        return getBuilder();
    }

    SpannedStringWrapper(WriteOperation fail, TypedBuilder<BaseFile> builder) {
        this.write = fail;
        this.builder = builder;
    }

    TypedBuilder<BaseFile> getBuilder() {
        return this.builder;
    }
}
