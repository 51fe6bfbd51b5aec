package com.selreria.crosscountry.bean.request;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Carries a map through an Intent or Bundle.
 */
public class SerializableHashMap implements Serializable {

    public HashMap<String,Object> map;

    public void setMap(HashMap<String, Object> map) {
        this.map = map;
    }

    public HashMap<String,Object> getMap() {
        return map;
    }
}
