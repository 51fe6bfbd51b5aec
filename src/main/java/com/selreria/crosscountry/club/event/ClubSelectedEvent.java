package com.selreria.crosscountry.club.event;

/**
 * 俱乐部信息变更，clubId 为 0 或负数时表示所有俱乐部
 */
public class ClubSelectedEvent {
    public int clubId;

    public ClubSelectedEvent(int clubId) {
        this.clubId = clubId;
    }
}
