package com.selreria.crosscountry.club.event;

/**
 * 俱乐部发布了新活动
 */
public class ClubExerciseEvent {
    public int clubId;

    public ClubExerciseEvent(int clubId) {
        this.clubId = clubId;
    }
}
