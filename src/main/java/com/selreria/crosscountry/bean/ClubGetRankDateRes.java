package com.selreria.crosscountry.bean;

import java.io.Serializable;

/**
 * 有排行数据的年份及其月份
 */
public class ClubGetRankDateRes implements Serializable {

    public int year;
    public int[] months;

    public int[] getMonths() {
        return months;
    }

    public int getYear() {
        return year;
    }
}
