/*
 * Holds an exercise type's id, form id and name, read directly.
 */
package com.selreria.crosscountry.bean;

import java.io.Serializable;

public class ExerciseTypeRes implements Serializable {
    public int formID;
    public int id;
    public String typeName;
}
