/*
 * Holds update-check fields: mode, need flag, download URL, size and content lines.
 */
package com.selreria.crosscountry.bean;

import com.common.info.base.BaseRequest;

public class VersionInfo extends BaseRequest {

    public int updateMode;
    public int needUpdate;
    public String downloadUrl;
    public Float size;
    public String[] content;

}
