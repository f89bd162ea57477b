package com.app.dream11.utils;

import com.app.dream11.model.FlowState;

/**
 * The app's flows: each names a screen or React route that a FlowState opens. A flow whose state carries
 * data of its own names its FlowState subclass in flowStateClazz; the others are a plain FlowState.
 */
public enum FlowStates {
    ACTION_VERIFY_MOBILE_NUMBER,
    ADD_BACKUPS,
    ADD_PARTICIPANTS_LANDING_SCREEN,
    APP_UPDATE,
    BLOCKED_USERS,
    BLOCK_USER_BOTTOM_SHEET,
    CENTRALISED_HELP,
    CHANGE_TEAM_NAME,
    CHAT_GROUP_LIST,
    CHAT_REACTION_USER_LISTING,
    CHAT_SHARE_CROP_IMAGE,
    CHAT_WITH_US,
    CHOOSE_TEAM,
    CLAN_HOME,
    CLAN_LEADERBOARD,
    CONTACT_SYNC,
    CREATE_AUTOMATIC_CONTEST,
    CREATE_GROUP_RN,
    CREATE_PRIVATE_CONTEST,
    /** Team creation (CreateTeamFlowState): the tree's deep links build it; no other code names its constant. */
    CREATE_TEAM,
    CROP_IMAGE,
    D11_USER_LOGS_SHARE,
    DEEPLINK_OUTSIDE_APP,
    DEPOSIT_ELIGIBILITY_CHECK,
    DISCOUNT_BOTTOMSHEET,
    DISCOUNT_BOTTOMSHEET_ONBOARDING,
    DREAM_BOX_SHOP,
    FAIR_PLAY_VIOLATION,
    FC_LOGIN_LOADER,
    FIND_PEOPLE,
    FOLLOW_FOLLOWING,
    FULL_SCREEN_IMAGE,
    FULL_SCREEN_IMAGE_WITH_BLOCK_SS,
    GROUP_CHAT,
    GROUP_CHAT_BOTTOMSHEET,
    GROUP_DETAIL,
    GROUP_INVITE,
    GROUP_INVITE_POPUP,
    GROUP_LEADERBOARD_HOME,
    GROUP_SHARE,
    GROUP_SHARE_RN,
    HALL_OF_FAME_MATCHES,
    HALL_OF_FAME_WINNER_LIST,
    HEAD_TO_HEAD_MATCH_PICKER_FLOW_STATE,
    HELPDESK,
    HOME,
    INVITE,
    JIT_WINNINGS,
    LEAGUE_LIST,
    LOGIN,
    LOGIN_SELECTION,
    MISSION_LANDING,
    MYINFO_AND_SETTINGS,
    MY_BALANCE,
    MY_CONTESTS,
    MY_PROFILE_DETAILS,
    MY_REWARDS_RN,
    MY_TRANSACTION_DETAIL,
    ON_BOARDING_ADD_NAME,
    ON_BOARDING_MATCH_CENTER,
    ONE_TO_ONE_CHAT,
    POST_IMAGE_TO_FEED,
    PRIVACY_SCREEN,
    QUICK_FILTER_OPTION_BOTTOM_SHEET,
    REFERRAL_REGISTRATION,
    REGISTRATION,
    REQUEST_CENTER_RN,
    RESPONSIBLE_PLAY,
    REWARDS,
    RN_CHANGE_LANGUAGE_BS,
    RN_CONTEST_JOIN_HELPER,
    RN_FLOW,
    RN_HOME,
    RN_SELECT_LANGUAGE_BS,
    RULES,
    SEASON_LONG_HOME,
    SEASON_LONG_LEAGUE_DETAIL,
    SEASON_LONG_ROUND_DETAIL,
    SHARE_CONTEST,
    SKILL_SCORE,
    START_DM_RN,
    STRATEGIC_TIMEOUT_INFO,
    STREAKS,
    SWITCH_TEAM_REFACTOR,
    TEAM_PREVIEW_SHARED_TEAM,
    TEAM_SHARE_BOTTOM_SHEET,
    TICKET_DETAILS,
    TIER_HOME,
    TOUR_PICKER,
    UNBLOCK_USER_BOTTOM_SHEET,
    UNFILLED_SPOTS_CONTEST_LISTING,
    USER_SEARCH_HOME,
    VERIFICATION_RN,
    VERIFY_PROFILE,
    WEBVIEW;

    private final Class<? extends FlowState> flowStateClazz;

    FlowStates() {
        this(null);
    }

    FlowStates(Class<? extends FlowState> flowStateClazz) {
        this.flowStateClazz = flowStateClazz;
    }

    public final Class<? extends FlowState> getFlowStateClazz() {
        return this.flowStateClazz;
    }

    /**
     * The activity that hosts the flow when it is opened by intent: the chat image edit screen's
     * own (EditImageActivity.handleFlowState shows CHAT_SHARE_CROP_IMAGE), the crop screen for
     * CROP_IMAGE (CropImageActivity reads its image_path), the fantasy-login loader for
     * FC_LOGIN_LOADER (FCLoginLoaderActivity.handleFlowState takes it), the full-screen image for
     * FULL_SCREEN_IMAGE and, with screenshots blocked, FULL_SCREEN_IMAGE_WITH_BLOCK_SS, else the React host, whose
     * routes the app's screens are.
     */
    public Class<? extends android.app.Activity> getParentActivity() {
        switch (this) {
            case CHAT_SHARE_CROP_IMAGE:
                return com.app.dream11.chat.EditImageActivity.class;
            case CROP_IMAGE:
                return com.app.dream11.crop.CropImageActivity.class;
            case FC_LOGIN_LOADER:
                return com.app.dream11.fclogin.FCLoginLoaderActivity.class;
            case FULL_SCREEN_IMAGE:
                return com.app.dream11.social.ui.FullScreenImageActivity.class;
            case FULL_SCREEN_IMAGE_WITH_BLOCK_SS:
                return com.app.dream11.social.ui.FullScreenImageWithBlockSSActivity.class;
            default:
                return com.app.dream11.dream11.ReactHomeActivity.class;
        }
    }

    /**
     * The flow's name as screens and events carry it (findFlowStateFromString reads it back).
     */
    public String getString() {
        return name();
    }

    /**
     * The flow with this constant name, or null when there is none (unlike valueOf, which throws).
     */
    public static FlowStates findFlowStateFromString(String name) {
        if (name == null) {
            return null;
        }
        for (FlowStates state : values()) {
            if (state.name().equals(name)) {
                return state;
            }
        }
        return null;
    }
}
