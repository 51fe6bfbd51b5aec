/*
 * Wraps a PositionDetailRes reference so that it can be passed around as a single object.
 */
package app.model;

import com.selreria.crosscountry.bean.PositionDetailRes;

public class PositionDetailHolder {

    public PositionDetailRes detail;

    public PositionDetailHolder(PositionDetailRes detail) {
        this.detail = detail;
    }
}
