package com.selreria.crosscountry.bean.request;

import com.common.info.base.BaseRequest;

import java.io.Serializable;

/**
 * 创建社区(群)-请求参数
 */
public class CommunityCreateReq extends BaseRequest implements Serializable {

    public String groupName;
    public String imgUrl;
    public String introduce;
    public String userNameExtends;
    public int provinceID;
    public int cityID;
    public int joinMode;//1=需要验证
    public String categoryIDs;
    public String typeIDs;

    public void setCategoryIDs(String categoryIDs) {
        this.categoryIDs = categoryIDs;
    }

    public void setTypeIDs(String typeIDs) {
        this.typeIDs = typeIDs;
    }

    public void setCityID(int cityID) {
        this.cityID = cityID;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public void setProvinceID(int provinceID) {
        this.provinceID = provinceID;
    }

    public void setUserNameExtends(String userNameExtends) {
        this.userNameExtends = userNameExtends;
    }
}
