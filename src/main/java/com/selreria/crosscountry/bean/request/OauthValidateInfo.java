/*
 * Bundles a third-party login identity and passes it between Android components as a Parcelable.
 * The main constructor takes the user ID and device ID from UserPrefs, falls back to openID when
 * unionID is empty, and fixes clientType to "android". writeToParcel and the Parcel constructor
 * must list the same fields in the same order. openID, wildFireClientId and token are not written,
 * so they come back null after a round trip.
 */
package com.selreria.crosscountry.bean.request;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import app.util.UserPrefs;

public class OauthValidateInfo implements Parcelable {

    public int userID;
    public String unionID;//		Stri	 	微信生成的unionid
    public String openID;//		Stri		当微信unionid为空时使用该参数
    public int type;//		Int	 授权类型
    public String clientType;//		Stri	 	客户端类型
    public String wildFireClientId;//	Stri	 	野火的
    public String nickName;//	Stri	 	第三方平台的昵称
    public String imgUrl;//	Stri	 	第三方平台头像
    public String indentityID;//	Stri	 	一个设备标识id

    public String token;

    public OauthValidateInfo(String unionID, String openID, int type) {
        this.userID = UserPrefs.getUserId();
        // A null or empty unionID is replaced by openID. For example, ("", "abc", 1) stores "abc"
        // in both unionID and openID.
        if (!TextUtils.isEmpty(unionID))
            this.unionID = unionID;
        else
            this.unionID = openID;
        this.openID = openID;
        this.type = type;
        this.clientType = "android";
        this.indentityID = UserPrefs.getDeviceId();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(userID);
        parcel.writeString(unionID);
        parcel.writeInt(type);
        parcel.writeString(clientType);
        parcel.writeString(nickName);
        parcel.writeString(imgUrl);
        parcel.writeString(indentityID);
    }

    public static final Creator<OauthValidateInfo> CREATOR = new Creator<OauthValidateInfo>() {
        @Override
        public OauthValidateInfo createFromParcel(Parcel in) {
            return new OauthValidateInfo(in);
        }

        @Override
        public OauthValidateInfo[] newArray(int size) {
            return new OauthValidateInfo[size];
        }
    };

    public OauthValidateInfo(Parcel in) {
        userID = in.readInt();
        unionID = in.readString();
        type = in.readInt();
        clientType = in.readString();
        nickName = in.readString();
        imgUrl = in.readString();
        indentityID = in.readString();
    }
}
