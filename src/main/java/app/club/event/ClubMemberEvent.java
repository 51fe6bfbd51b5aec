/*
 * Pairs a member with a list position; the only constructor sets both public fields together.
 */
package app.club.event;

import com.selreria.crosscountry.bean.ClubMemberRes;

/**
 * 更改副会长事件
 */

public class ClubMemberEvent {

    public int position;
    public ClubMemberRes member;

    public ClubMemberEvent(ClubMemberRes member, int position) {
        this.member = member;
        this.position = position;
    }
}
