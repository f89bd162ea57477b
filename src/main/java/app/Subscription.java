package app;

import java.util.List;

import shared.TopicFilter;

/** A client subscription (SubscriptionBuilder.build): its topic filters and one quality of service. */
public final class Subscription {
    private final List<TopicFilter> topicFilters;
    private final Qos qos;

    public Subscription(List<TopicFilter> topicFilters, Qos qos) {
        this.topicFilters = topicFilters;
        this.qos = qos;
    }
}
