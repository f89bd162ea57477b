package o;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

/** Glide's disk cache strategy under the name the story views pass it by; it hands on to the served {@link DiskCacheStrategy}. */
public final class setTitleStyle {
    /** Caches both the fetched data and the decoded image. */
    public static final setTitleStyle CampaignStorageManager$storage$2 = new setTitleStyle(DiskCacheStrategy.ALL);

    public final DiskCacheStrategy strategy;

    private setTitleStyle(DiskCacheStrategy strategy) {
        this.strategy = strategy;
    }
}
