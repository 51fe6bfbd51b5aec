/*
 * Carries a media-selection result: which feature it belongs to, an event type string and the
 * position of the item it concerns.
 */
package com.selreria.crosscountry.event;

public class MediaSelectorEvent {
    public MediaState state;
    public String eventType;
    /**
     * For the YARD_CREATE values, presumably the index of the list item that started the
     * selection.
     */
    public int parentPosition;

    public MediaSelectorEvent(MediaState state, String eventType,int parentPosition) {
        this.state = state;
        this.eventType = eventType;
        this.parentPosition = parentPosition;
    }

    public enum MediaState{
        RECORD_VIDEO,
        EXERCISE,
        EXERCISE_COMMENT,//运动评论
        YARD,//驿站
        ROUTE_TAG,//轨迹标注
        YARD_CREATE_1,//驿站第一个列表项
        YARD_CREATE_2,//驿站第二个列表项
        YARD_CREATE_3,//驿站第三个列表项
        COMMUNITY,//社区
    }



    @Override
    public String toString() {
        // The state field is printed under the label "type".
        return "MediaSelectorEvent{" +
                "type=" + state +
                ", eventType='" + eventType + '\'' +
                ", parentPosition=" + parentPosition +
                '}';
    }
}
