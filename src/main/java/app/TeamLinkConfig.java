package app;

/**
 * Whether team links (teamPreview, addBackups and createTeam deep links) are routed. No setting
 * in the tree turns them on, so such a link opens the home screen.
 */
public final class TeamLinkConfig {
    public static boolean enabled = false;

    private TeamLinkConfig() {
    }
}
