package app;

/** The AVI main header chunk ("avih"): frame duration, flags, frame count and stream count. */
final class MainHeader implements Chunk {
    public final int frameDurationUs;
    public final int flags;
    public final int totalFrames;
    public final int streams;

    private MainHeader(int frameDurationUs, int flags, int totalFrames, int streams) {
        this.frameDurationUs = frameDurationUs;
        this.flags = flags;
        this.totalFrames = totalFrames;
        this.streams = streams;
    }

    public static MainHeader parse(ParsableBuffer data) {
        int frameDurationUs = data.readIntLe();
        data.skip(8); // max bytes per second, padding granularity
        int flags = data.readIntLe();
        int totalFrames = data.readIntLe();
        data.skip(4); // initial frames
        int streams = data.readIntLe();
        data.skip(12); // suggested buffer size, width, height
        return new MainHeader(frameDurationUs, flags, totalFrames, streams);
    }

    @Override
    public int getType() {
        return 1751742049;
    }
}
