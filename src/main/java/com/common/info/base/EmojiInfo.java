/*
 * Serializable record extending BaseRequest with id, add time, message text and update time.
 */
package com.common.info.base;

import java.io.Serializable;

public class EmojiInfo extends BaseRequest implements Serializable {
    public long id;
    public String addTime;
    public String IMMessage;
    public long updataTime;//更新时间

}
