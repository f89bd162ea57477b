package o

import com.app.dream11.core.service.graphql.api.type.MatchStatus

/**
 * Written for DynamicContestCardHelper (not in the first commit): whether the match is over
 * (COMPLETED), after which a contest card's data no longer changes.
 */
fun MatchStatus.isMatchCompleted(): Boolean = this == MatchStatus.COMPLETED
