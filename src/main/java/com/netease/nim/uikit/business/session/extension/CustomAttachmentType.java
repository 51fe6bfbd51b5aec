/*
 * Type numbers written to the type key of custom message JSON. CustomAttachParser switches on
 * them, and each share subclass passes the matching number to its super constructor, so the two
 * must stay equal.
 */
package com.netease.nim.uikit.business.session.extension;

public interface CustomAttachmentType {

	int Sticker = 3;
	int SnapChat = 2;
	int Guess = 1;

	int new_msg_attach_type_site = 100;/*  场地信息  */
	int new_msg_attach_type_activity = 101;/*  活动信息  */
	int new_msg_attach_type_route = 102;/*  轨迹信息  */
	int new_msg_attach_type_travel = 103;/*  游记信息  */
	int new_msg_attach_type_exercise_cost = 104;/*  活动结算信息  */
	int new_msg_attach_type_video = 105;
	int new_msg_attach_type_club = 107;/*  俱乐部信息  */
	int new_msg_attach_type_topic = 108;/*  话题信息  */
	int new_msg_attach_type_location = 109;/*  地点信息  */
	int new_msg_attach_type_video_vote = 111;/*  视频投票  */
	int new_msg_attach_type_help = 110;/*  求救信息  */
	
	/**
	 * RTS, RedPacket and OpenedRedPacket have no case in the parser and come back as
	 * DefaultCustomAttachment.
	 */
	int RTS = 4;
        int RedPacket = 5;//红包
        int OpenedRedPacket = 6;//抢到的红包

}
