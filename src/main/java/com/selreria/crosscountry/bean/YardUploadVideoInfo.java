package com.selreria.crosscountry.bean;

import java.io.Serializable;

/**
 * 视频上传凭证(STS)
 */
public class YardUploadVideoInfo implements Serializable {

    public String accessKeyId;
    public String accessKeySecret;
    public String securityToken;
    public String expiration;

    public String getAccessKeyId() {
        return accessKeyId;
    }

    public String getAccessKeySecret() {
        return accessKeySecret;
    }

    public String getExpiration() {
        return expiration;
    }

    public String getSecurityToken() {
        return securityToken;
    }
}
