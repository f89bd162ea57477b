package core;

/**
 * The directory whose native libraries were deleted, as an event property (its path).
 */
public final class DeleteDirectory {
    private final String path;

    public DeleteDirectory(String path) {
        this.path = path;
    }

    public String getPath() {
        return this.path;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof DeleteDirectory && java.util.Objects.equals(this.path, ((DeleteDirectory) other).path));
    }

    @Override
    public int hashCode() {
        return this.path == null ? 0 : this.path.hashCode();
    }

    @Override
    public String toString() {
        return "DeleteDirectory(path=" + this.path + ')';
    }
}
