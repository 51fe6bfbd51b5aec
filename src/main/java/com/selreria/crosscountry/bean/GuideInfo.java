/*
 * Holds six text fields read directly, with no accessors or defaults.
 */
package com.selreria.crosscountry.bean;

import java.io.Serializable;

/**
 * 会员引导页内容
 */
public class GuideInfo implements Serializable {
    public String homeGuide;
    public String travelsCreate;
    public String clubSign;
    public String rescueChat;
    public String rescueHelp;
    public String rescueInfo;
}
