/*
 * A garage car entry with name, image, time, IDs and description, extending BasePagerRequest for
 * its inherited fields.
 */
package com.selreria.crosscountry.bean;

import com.common.info.base.BasePagerRequest;

import java.io.Serializable;

public class MyGarageRes extends BasePagerRequest implements Serializable {


    public String CarName;
    public String imgUrl;
    public String addTime;
    public int id;
    public int carID;
    public String description;




}
