/*
 * Holds one run of rich text or one image. Text style is kept as strings (bold, underline, obliq,
 * color, font), and an image as a remote address or a local path. similarTo uses the two sameTo
 * helpers to decide whether a following run can share this run's style, and it may reset this run
 * as a side effect. clear and reset empty the fields into two different blank states.
 */
package com.selreria.crosscountry.bean.request;

import com.alibaba.android.arouter.utils.TextUtils;

import java.io.Serializable;

/**
 * 描述：实体类描述了文字和图片信息
 */
public class InputTypeBean implements Serializable, Cloneable {
    /**
     * 粗体
     */
    public String bold;
    public String color;
    /**
     * 默认值为15
     */
    public String font;
    /**
     * 文本内容
     */
    public String title;
    /**
     * 下划线
     */
    public String underline;
    /**
     * 斜体
     */
    public String obliq;
    /**
     * 图片地址
     */
    public String img;
    public String imgW;
    public String imgH;
    /**
     * 本地图片地址
     */
    public String locImg;
    /**
     * 本地选择的图片地址
     */
    public String localPath;

    @Override
    public Object clone() {
        // Object.clone copies each field reference, which is enough here because every field is an
        // immutable String.
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
            return new InputTypeBean();
        }
    }

    /**
     * Counts as an image when either the remote address or the local image path is non-empty,
     * whatever the text fields hold.
     */
    public boolean isImg() {
        return !TextUtils.isEmpty(img) || !TextUtils.isEmpty(locImg);
    }

    /**
     * 清除信息
     */
    public void clear() {
        // Unlike reset, this keeps color and font at their default values "#000000" and "15" and
        // leaves title null.
        bold = null;
        color = "#000000";
        font = "15";
        title = null;
        underline = null;
        obliq = null;
        img = null;
        imgH = null;
        imgW = null;
        locImg = null;
        localPath = null;
    }

    /**
     * Nulls every style field and sets title to "\n", which turns this bean into a line-break run;
     * similarTo calls this.
     */
    public void reset() {
        bold = null;
        color = null;
        font = null;
        title = "\n";
        underline = null;
        obliq = null;
        img = null;
        imgH = null;
        imgW = null;
        locImg = null;
        localPath = null;
    }

    /**
     * 是否和当前InputTypeBean样式相同
     *
     * @param b ：InputTypeBean
     * @return ：是否相同
     */

    public boolean similarTo(InputTypeBean b) {
        // b must not be null. Any image on either side means the two runs never share a style.
        if (!TextUtils.isEmpty(this.img) || !TextUtils.isEmpty(this.locImg) || !TextUtils.isEmpty(b.img) || !TextUtils.isEmpty(b.locImg)) {//当前是否为图片
            return false;
        }

        // A line-break, tab or carriage-return title in this run is first normalized by reset, and
        // then the match is refused.
        if (this.title != null && (this.title.equals("\n") || this.title.equals("\t") || this.title.equals("\r"))) {
            this.reset();
            return false;
        }
        // If b's title is one of those control characters, the match is accepted before any style
        // field is compared.
        if (b.title != null && (b.title.equals("\n") || b.title.equals("\t") || b.title.equals("\r"))) {
            return true;
        }

        if (!sameTo(bold, b.bold)) {
            return false;
        }

        if (!sameTo(underline, b.underline)) {
            return false;
        }

        if (!sameTo(obliq, b.obliq)) {
            return false;
        }

        // Color and font use the three-argument check, so null equals the default. For example, a
        // null color matches "#000000" and a null font matches "15".
        if (!sameTo(color, b.color, "#000000")) {
            return false;
        }

        if (!sameTo(font, b.font, "15")) {
            return false;
        }

        return true;
    }

    /**
     * Null becomes "0". The values match only if both are "0", or if neither is "0", whatever
     * their values. For example, null and "0" match, null and "1" do not, and "1" and "2" do.
     */
    private boolean sameTo(String color1, String color2) {
        if (color1 == null) {
            color1 = "0";
        }
        if (color2 == null) {
            color2 = "0";
        }
        if (color1.equals("0") || color2.equals("0")) {
            if (color1.equals(color2)) {
                return true;
            }
        } else {
            return true;
        }

        return false;
    }

    /**
     * Replaces each null with def and then compares the strings exactly. For example, (null, "15",
     * "15") matches but ("14", null, "15") does not.
     */
    private boolean sameTo(String color1, String color2, String def) {
        if (color1 == null) {
            color1 = def;
        }
        if (color2 == null) {
            color2 = def;
        }
        if (color1.equals(color2)) {
            return true;
        }
        return false;
    }
}
