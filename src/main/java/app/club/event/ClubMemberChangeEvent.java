/*
 * Built in one of two shapes: with a member only, or with a checked flag and a list position.
 * Fields the chosen constructor skips keep Java defaults (0, false, null).
 */
package app.club.event;

import com.selreria.crosscountry.bean.ClubMemberRes;

/**
 * 选择副会长事件
 */

public class ClubMemberChangeEvent {
    public int position;
    public boolean checked;
    public ClubMemberRes member;

    public ClubMemberChangeEvent(ClubMemberRes member) {
        this.member = member;
    }

    public ClubMemberChangeEvent(boolean checked, int position) {
        this.checked = checked;
        this.position = position;
    }
}
