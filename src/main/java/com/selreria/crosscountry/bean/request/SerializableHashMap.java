package com.selreria.crosscountry.bean.request;

import java.io.Serializable;
import java.util.Map;

/**
 * Carries a map through an Intent or Bundle.
 */
public class SerializableHashMap implements Serializable {

    public Map<String,Object> map;

    public void setMap(Map<String, Object> map) {
        this.map = map;
    }

    public Map<String,Object> getMap() {
        return map;
    }
}
