package com.app.dream11.model;

import java.io.Serializable;

/** A registered user's info in the sign-in answer: referral code, mobile, name, segment, UTM source/ref, team. */
public class RegisteredUserInfo implements Serializable {
    private String shortRefCode;
    private String mobileNum;
    private boolean mobileVerified;
    private String userFullName;
    private int userSegment;
    private String utmSource;
    private String utmRef;
    private String teamName;

    public String getShortRefCode() {
        return shortRefCode;
    }

    public String getMobileNum() {
        return mobileNum;
    }

    public boolean isMobileVerified() {
        return mobileVerified;
    }

    public String getUserFullName() {
        return userFullName;
    }

    public int getUserSegment() {
        return userSegment;
    }

    public String getUtmSource() {
        return utmSource;
    }

    public String getUtmRef() {
        return utmRef;
    }

    public String getTeamName() {
        return teamName;
    }
}
