/*
 * Holds maximum and minimum latitude and longitude as four doubles.
 */
package com.selreria.crosscountry.bean;

public class MotionMaxMinPointRes {
    public double maxLat,maxLng,minLat,minLng;
}
