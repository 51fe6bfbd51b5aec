/*
 * Carries a club share inside a chat message as type 107. packData writes four fields into a JSON
 * object, and the base class wraps that object for sending. When a message of that type arrives,
 * the parser creates this class with the no-arg constructor and fills it through parseData. The
 * four-argument constructor fills the fields for outgoing shares.
 */
package com.netease.nim.uikit.business.session.extension;

import com.alibaba.fastjson.JSONObject;

public class ClubShareAttachment extends CustomAttachment {

    /**
     * These key strings are the JSON names on the wire; packData and parseData share them, so
     * changing one stops messages packed with the old name from being read.
     */
    public final String KEY_ID = "id";
    public final String KEY_CLUB_NAME = "clubName";
    public final String KEY_INTRODUCE = "introduce";
    public final String KEY_COCER_IMG_URL = "logoImgUrl";

    public int type;
    public int id;
    public String clubName;
    public String introduce;
    public String logoImgUrl;

    public ClubShareAttachment() {
        super(107);
    }

    public String getClubName() {
        return clubName;
    }

    public int getId() {
        return id;
    }

    public String getIntroduce() {
        return introduce;
    }

    public String getLogoImgUrl() {
        return logoImgUrl;
    }

    @Override
    public JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put(KEY_ID, id);
        data.put(KEY_CLUB_NAME, clubName);
        data.put(KEY_INTRODUCE, introduce);
         data.put(KEY_COCER_IMG_URL, logoImgUrl);
        return data;
    }

    @Override
    public void parseData(JSONObject data) {
        // getInteger returns a boxed Integer, so a missing id throws before any field is set; the
        // parser catches that and still returns this object with its fields unset.
        this.id = data.getInteger(KEY_ID);
        this.logoImgUrl = data.getString(KEY_COCER_IMG_URL);
        this.introduce = data.getString(KEY_INTRODUCE);
        this.clubName = data.getString(KEY_CLUB_NAME);
    }

    public void setClubName(String clubName) {
        this.clubName = clubName;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public void setLogoImgUrl(String logoImgUrl) {
        this.logoImgUrl = logoImgUrl;
    }

    public ClubShareAttachment(int id, String clubName, String introduce, String logoImgUrl) {
        this();
        this.id = id;
        this.clubName = clubName;
        this.introduce = introduce;
        this.logoImgUrl = logoImgUrl;
    }
}
