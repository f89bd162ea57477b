package o;

import core.Campaign;

/** A study (survey) campaign of the engagement SDK, by its studyId. */
public class StudyCampaign extends Campaign {
    public StudyCampaign(String studyId) {
        type = "STUDY";
        id = studyId;
    }
}
