package com.app.dream11.model;

import java.io.Serializable;
import java.util.HashMap;

/**
 * The sign-in answer: the user's id, contact and team, the session tokens, the onboarding flag, the
 * user's state, the user details (verification status and registered info) and the Firebase config
 * sent with it. Filled from the answer's JSON; the app reads it through the getters.
 */
public class AuthResponse implements Serializable {
    private int userId;
    private String email;
    private String userType;
    private String teamName;
    private String firstName;
    private String accessToken;
    private String refreshToken;
    private boolean shouldShowOnboarding;
    private String stateName;
    private int stateId;
    private UserDetails userDetails;
    private HashMap<String, Object> firebaseConfig;

    public int getUserId() {
        return userId;
    }

    public String getEmail() {
        return email;
    }

    public String getUserType() {
        return userType;
    }

    public String getTeamName() {
        return teamName;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public boolean isShouldShowOnboarding() {
        return shouldShowOnboarding;
    }

    public String getStateName() {
        return stateName;
    }

    public int getStateId() {
        return stateId;
    }

    public UserDetails getUserDetails() {
        return userDetails;
    }

    public HashMap<String, Object> getFirebaseConfig() {
        return firebaseConfig;
    }

    /** The user's verification status and registered info. */
    public static class UserDetails implements Serializable {
        private String verifiedStatus;
        private RegisteredUserInfo userInfo;

        public String getVerifiedStatus() {
            return verifiedStatus;
        }

        public RegisteredUserInfo getUserInfo() {
            return userInfo;
        }
    }
}
