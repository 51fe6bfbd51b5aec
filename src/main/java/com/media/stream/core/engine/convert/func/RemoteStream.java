package com.media.stream.core.engine.convert.func;

import com.selreria.crosscountry.bean.YardTagInfoList;
import com.selreria.crosscountry.club.activity.ClubListActivity;

import rx.functions.Func1;

/**
 * Gives each car type its index letter (pinyin initial of its name, "#" otherwise).
 */
public class RemoteStream {
    public static final Func1<YardTagInfoList, YardTagInfoList> mapper = ClubListActivity::setPinyinTitle;
}
