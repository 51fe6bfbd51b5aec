/*
 * Loads the friend list and prepares it for the picker. getBuddy resets keyMaps, hands it to the
 * view and posts the request. disposeData sorts results by index letter, records in keyMaps the
 * first position of each letter and flags that item to show its letter header. assignPyTitle
 * derives the letter from the nickname's first character. disposeData needs getBuddy to have run
 * first, since it writes into keyMaps.
 */
package com.selreria.crosscountry.friends.presenter;

import android.text.TextUtils;

import common.mvp.BasePresenter;
import app.buddy.select.callback.BuddyListSubscriber;
import app.buddy.select.callback.BuddySelectAction;
import app.buddy.select.view.BuddySelectView;
import app.http.GsonUtils;
import app.http.HttpPost;

import com.common.info.base.BaseNimReq;
import com.selreria.crosscountry.bean.BuddyListInfo;
import com.netease.nim.uikit.business.contact.core.query.PinYin;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class BuddySelectPresenter extends BasePresenter<BuddySelectView> {
    public Map<String, Integer> keyMaps;

    public void getBuddy() {
        keyMaps = new HashMap<>();
        // The view gets this map while it is still empty; disposeData fills this same map object
        // later.
        mView.showBuddyCounts(keyMaps);
        HttpPost.postJson(this, "https://api.buddyapp.example/v17/Friend/GetFriendList", GsonUtils.toJson(new BaseNimReq()), new BuddyListSubscriber(this));
    }

    /**
     * 数据处理：按拼音排序，并标记每个字母的第一项
     */
    public final void disposeData(ArrayList<BuddyListInfo> result) {
        // Nulls are dropped, then items are sorted by index letter; plain string order puts '#'
        // (code 35) ahead of 'A' (code 65), so the '#' group comes first. With no subscribeOn,
        // doOnNext runs on the thread that calls disposeData, before observeOn takes effect, so
        // showBuddyList is called on that thread too.
        Observable.from(result).filter(info -> info != null)
                .map(BuddySelectAction.INSTANCE)
                .toSortedList((s, s1) -> s.getPyTitle().compareTo(s1.getPyTitle()))
                .doOnNext(new Action1<List<BuddyListInfo>>() {
                    @Override
                    public void call(List<BuddyListInfo> buddyListInfos) {
                        for (int i = 0; i < buddyListInfos.size(); i++) {
                            BuddyListInfo info = buddyListInfos.get(i);
                            // Only the first item of each letter is recorded; sorted titles #, A,
                            // A, B give #→0, A→1, B→3 and flag items 0, 1 and 3.
                            if (!keyMaps.containsKey(info.getPyTitle())) {
                                keyMaps.put(info.getPyTitle(), i);
                                info.setShowPy(true);
                            }
                        }
                        mView.showBuddyList(buddyListInfos);
                    }
                })
                .compose(mContext.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread()).subscribe();
    }

    /**
     * 根据昵称首字的拼音设置索引字母，不是A-Z时为#
     */
    public static BuddyListInfo assignPyTitle(BuddyListInfo item) {
        if (!TextUtils.isEmpty(item.getNickName())) {
            String firstCharacter = item.getNickName().substring(0, 1);
            String py = PinYin.getPinYin(firstCharacter);
            if (!TextUtils.isEmpty(py)) {
                char firstChar = py.toUpperCase().charAt(0);
                // An empty or null nickname, an empty pinyin, or a first letter outside A–Z all
                // fall through to '#'.
                if (firstChar >= 'A' && firstChar <= 'Z') {
                    item.setPyTitle(String.valueOf(firstChar));
                    return item;
                }
            }
        }
        item.setPyTitle("#");
        return item;
    }
}
