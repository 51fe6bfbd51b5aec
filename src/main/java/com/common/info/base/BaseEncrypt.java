package com.common.info.base;

/**
 * Body of an encrypted request: the Base64 of the AES-encrypted JSON, under "code".
 */
public class BaseEncrypt {

    public String code;

    public BaseEncrypt(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
