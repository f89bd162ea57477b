package app;

/** The AVI stream name chunk ("strn"): the stream's name as text. */
final class StreamName implements Chunk {
    public final String name;

    private StreamName(String name) {
        this.name = name;
    }

    public static StreamName parse(ParsableBuffer data) {
        return new StreamName(data.readString(data.bytesLeft()));
    }

    @Override
    public int getType() {
        return 1852994675;
    }
}
