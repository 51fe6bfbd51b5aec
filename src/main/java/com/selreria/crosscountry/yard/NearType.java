/*
 * Pairs each nearby-place category with a display title and an integer type code; the codes do not
 * follow declaration order.
 */
package com.selreria.crosscountry.yard;

public enum NearType {
    NEAR_FOOD_TYPE("美食", 1), NEAR_HOTEL_TYPE("住宿", 3), NEAR_REPAIR_TYPE("维修", 2), NEAR_WASH_TYPE("洗车", 4);
    public final int type;
    public final String titleStr;

    NearType(String title, int nType) {
        type = nType;
        titleStr = title;
    }

}
