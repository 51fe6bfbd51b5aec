package chat.team.model.ext;

/**
 * Team extension saying whether the team chat is closed, stored as JSON in the team's extension.
 */
public class TIsCloseTeam {
    public boolean isClose;

    public TIsCloseTeam(boolean isClose) {
        this.isClose = isClose;
    }
}
