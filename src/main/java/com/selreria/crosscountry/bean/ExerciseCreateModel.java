/*
 * Holds the text and rating fields entered when creating an exercise: four strings and four ints,
 * each with a plain getter and setter that do no checking.
 */
package com.selreria.crosscountry.bean;

import java.io.Serializable;

public class ExerciseCreateModel implements Serializable {

    public String description;
    /**
     * equipments, frequency and inspect are free text and stay null until set.
     */
    public String equipments;
    public String frequency;
    public String inspect;
    /**
     * difficulty, driveFun, scenery and level take any int; no range is enforced here, and an
     * unset field stays 0.
     */
    public int difficulty;
    public int driveFun;
    public int scenery;
    public int level;

    public String getDescription() {
        return description;
    }

    /**
     * Setters store the argument as given, including null.
     */
    public void setDescription(String description) {
        this.description = description;
    }

    public String getEquipments() {
        return equipments;
    }

    public void setEquipments(String equipments) {
        this.equipments = equipments;
    }

    public String getFrequency() {
        return frequency;
    }

    public void setFrequency(String frequency) {
        this.frequency = frequency;
    }

    public String getInspect() {
        return inspect;
    }

    public void setInspect(String inspect) {
        this.inspect = inspect;
    }

    public int getDifficulty() {
        return difficulty;
    }

    public void setDifficulty(int difficulty) {
        this.difficulty = difficulty;
    }

    public int getDriveFun() {
        return driveFun;
    }

    public void setDriveFun(int driveFun) {
        this.driveFun = driveFun;
    }

    public int getScenery() {
        return scenery;
    }

    public void setScenery(int scenery) {
        this.scenery = scenery;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }
}
