package o;

/** Stand-in for the engagement SDK's flow event settings: the campaign a flow element's events belong to. */
public interface EventConfig {
    String getCampaignId();
}
