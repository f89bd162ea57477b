package o

/**
 * The engagement SDK's journey decision task, made once from the init answer's `decisionTaskInterval`
 * (seconds, 10 when absent); it keeps that interval.
 */
class JourneyDecisionTask(val interval: Int)
