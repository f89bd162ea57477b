package app;

import com.app.dream11.core.service.graphql.api.MatchDataQuery;

import o.TextViewCompat$Api17Impl;
import com.apollographql.apollo.api.Response;

/**
 * The app's GraphQL client as the deep-link router reaches it (components.getGraphQLProvider()):
 * getClient() gives its queries, over the app's GraphQL repository.
 */
public class GraphQLProvider {
    private final Client client;

    public GraphQLProvider(GraphQlRepository repository) {
        this.client = new Client(repository);
    }

    public Client getClient() {
        return client;
    }

    public static final class Client {
        private final GraphQlRepository repository;

        Client(GraphQlRepository repository) {
            this.repository = repository;
        }

        /** One match of a tour on a site (MatchDataQuery). */
        public TextViewCompat$Api17Impl<Response<MatchDataQuery.Data>> queryMatchData(String site, int tourId, int matchId, boolean enableFieldTrial) {
            return repository.matchData(site, tourId, matchId, enableFieldTrial);
        }
    }
}
