/*
 * Carries a new exercise's id and its group id string.
 */
package com.selreria.crosscountry.bean;

import java.io.Serializable;

public class ExerciseCreateRes implements Serializable {

    public int id;
    public String wildFireGroupId;

    /**
     * getExerciseId and setExerciseId read and write the field named id.
     */
    public int getExerciseId() {
        return id;
    }

    public void setExerciseId(int id) {
        this.id = id;
    }

    public String getWildFireGroupId() {
        return wildFireGroupId;
    }

    public void setWildFireGroupId(String wildFireGroupId) {
        this.wildFireGroupId = wildFireGroupId;
    }
}
