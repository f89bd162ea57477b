package app;

/**
 * What a serializer knows of a type: its name and the names of its elements by index.
 */
public interface SerializableTypeInfo {
    String elementName(int index);

    String typeName();
}
