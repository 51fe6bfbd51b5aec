/*
 * Pairs an integer flag with a list of HomeItem entries.
 */
package com.selreria.crosscountry.bean;

import java.io.Serializable;
import java.util.List;

public class HomeItems implements Serializable {

    public  int flag;

    public List<HomeItem> items;
}
