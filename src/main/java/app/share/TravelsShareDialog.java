/*
 * Builds and shows the share dialog for travel posts. shareHomeTravels copies the needed list-item
 * fields into a TravelsDetailsRes and delegates to shareTravelsDetails. That method derives a
 * summary and a title from the journal type, packs an extras map for in-app sharing and configures
 * a CommonShareDialog. The dialog is shown before it is returned, so callers get an already
 * visible dialog.
 */
package app.share;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.selreria.crosscountry.bean.HomeTravelsRes;
import com.selreria.crosscountry.bean.TravelsDetailsRes;
import com.selreria.crosscountry.bean.request.SerializableHashMap;
import com.yueyexia.app.R;

import app.util.ApiEndpoints;

import java.util.HashMap;

public class TravelsShareDialog extends CommonShareDialog {
    public TravelsShareDialog(@NonNull Context context) {
        super(context);
    }

    /**
     * 分享home travels列表item
     */
    public static CommonShareDialog shareHomeTravels(HomeTravelsRes homeTravelsRes, Activity activity, int type) {
        TravelsDetailsRes travelsDetailsRes = new TravelsDetailsRes();
        travelsDetailsRes.setSummarize(homeTravelsRes.summarize);
        travelsDetailsRes.setTravelsName(homeTravelsRes.travelsName);
        travelsDetailsRes.setAddtime(homeTravelsRes.addTime);
        travelsDetailsRes.setId(homeTravelsRes.id);
        travelsDetailsRes.setCoverImgUrl(homeTravelsRes.coverImgUrl);
        travelsDetailsRes.setUserID(homeTravelsRes.userID);
        travelsDetailsRes.journalType = homeTravelsRes.journalType;
        return shareTravelsDetails(travelsDetailsRes, activity, type);
    }

    /**
     * 分享游记详情
     */
    public static CommonShareDialog shareTravelsDetails(TravelsDetailsRes travelsDetailsRes, Activity activity, int type) {
        // The summary falls back in order: summarize text, then travels name, then an empty
        // string.
        String summarize = "";
        if (!TextUtils.isEmpty(travelsDetailsRes.getSummarize())) {
            summarize = travelsDetailsRes.getSummarize();
        } else if (!TextUtils.isEmpty(travelsDetailsRes.getTravelsName())) {
            summarize = travelsDetailsRes.getTravelsName();
        }
        String title = "";
        // The title prefix follows journalType. Types 0 and 2 use a fixed phrase when the summary
        // is empty; types 1, 3 and 4 append the summary even when it is empty, so type 3 with no
        // summary gives "百科分享 - ". Any other value leaves the title empty.
        switch (travelsDetailsRes.journalType) {
            case 1:
                title = "游记分享 - " + summarize;
                break;
            case 2:
                if (TextUtils.isEmpty(summarize)) {
                    title = "视频分享 - 给你看看我的精彩越野视频";
                } else {
                    title = "视频分享 - " + summarize;
                }
                break;
            case 0:
                if (TextUtils.isEmpty(summarize)) {
                    title = "图片分享 - 给你看看我的精彩越野照片";
                } else {
                    title = "图片分享 - " + summarize;
                }
                break;
            case 3:
                title = "百科分享 - " + summarize;
                break;
            case 4:
                title = "资讯分享 - " + summarize;
                break;
        }
        String content = activity.getResources().getString(R.string.share_content);
        HashMap<String, Object> hashMap = new HashMap<>();
        SerializableHashMap serializableHashMap = new SerializableHashMap();
        hashMap.put("type", 1103);
        hashMap.put("id", travelsDetailsRes.getId());
        hashMap.put("travelsName", summarize);
        // The map's summarize entry uses the raw summarize text when present, else the
        // share_content string. Unlike the summary variable, it does not fall back to the travels
        // name.
        if (!TextUtils.isEmpty(travelsDetailsRes.getSummarize())) {
            hashMap.put("summarize", travelsDetailsRes.getSummarize());
        } else {
            hashMap.put("summarize", content);
        }
        hashMap.put("coverImgUrl", travelsDetailsRes.getCoverImgUrl());
        hashMap.put("journalType", travelsDetailsRes.journalType);
        serializableHashMap.setMap(hashMap);

        Bundle bundle = new Bundle();
        bundle.putSerializable("shareInfo", serializableHashMap);
        // The returned dialog is a plain CommonShareDialog, not a TravelsShareDialog.
        CommonShareDialog bottomDialog = new CommonShareDialog(activity);
        // type 0 selects the travel share URL and any other value the article URL, with the post
        // id appended; for example, id 42 gives the base plus "42". The share type passed is 198,
        // with an empty description.
        String shareUrl = type == 0 ? ApiEndpoints.TravelShareUrl : ApiEndpoints.ArticleShareUrl;
        bottomDialog.setShareInfoWithExtra(198, shareUrl + travelsDetailsRes.getId(),
                title, "", travelsDetailsRes.getCoverImgUrl(), false, type, bundle);
        bottomDialog.show();
        return bottomDialog;
    }
}
