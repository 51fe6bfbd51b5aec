/*
 * Carries an activity settlement as type 104. A bill id, a sponsor id and a datas string are
 * packed into the data object and read back in parseData. The three-argument constructor fills
 * them for sending.
 */
package com.netease.nim.uikit.business.session.extension;

import com.alibaba.fastjson.JSONObject;

public class ExerciseCostAttachment extends CustomAttachment {

    public final String KEY_EXERCISE_COST_ID = "billID";
    public final String KEY_EXERCISE_SPONSOR_ID = "sponsorID";
    /**
     * datas is carried as a plain string, not nested JSON, so any structure inside it is encoded
     * and decoded by the caller.
     */
    public final String KEY_EXERCISE_DATAS = "datas";

    public int type;
    public int billID;
    public int sponsorID;
    public String datas;

    public ExerciseCostAttachment() {
        super(104);
    }

    public int getBillID() {
        return billID;
    }

    public String getData() {
        return datas;
    }

    public int getSponsorID() {
        return sponsorID;
    }

    @Override
    public JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put(KEY_EXERCISE_COST_ID, billID);
        data.put(KEY_EXERCISE_SPONSOR_ID, sponsorID);
        data.put(KEY_EXERCISE_DATAS, datas);
        return data;
    }

    @Override
    public void parseData(JSONObject data) {
        // Both ids are unboxed from Integer, so a message lacking either key throws here; the
        // parser catches it, and fields not yet read stay unset.
        this.billID = data.getInteger(KEY_EXERCISE_COST_ID);
        this.sponsorID = data.getInteger(KEY_EXERCISE_SPONSOR_ID);
        this.datas = data.getString(KEY_EXERCISE_DATAS);
    }

    public void setBillID(int billID) {
        this.billID = billID;
    }

    public void setData(String data) {
        this.datas = data;
    }

    public void setSponsorID(int sponsorID) {
        this.sponsorID = sponsorID;
    }

    public ExerciseCostAttachment(int billID, int sponsorID, String data) {
        this();
        this.billID = billID;
        this.sponsorID = sponsorID;
        this.datas = data;
    }
}
