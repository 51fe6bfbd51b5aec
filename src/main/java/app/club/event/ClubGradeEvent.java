/*
 * Carries one int, set at construction and publicly writable, for subscribers to read.
 */
package app.club.event;

/**
 * 俱乐部会员人数升级需要的识别值
 */

public class ClubGradeEvent {

    public ClubGradeEvent(int value) {
        this.value = value;
    }

    public int value;
}
