package o;

/** Glide's LazyHeaderFactory as the tree's LazyHeaders copy calls it: builds one header value, or null to leave it out. */
public interface isImageFile {
    String CampaignStorageManager$storage$2();
}
