package com.selreria.crosscountry.exercise.event;

import com.selreria.crosscountry.bean.ExerciseDetailsRes;

/**
 * Sticky event carrying the details of an exercise to edit again.
 */
public class ReeditEvent {
    public ExerciseDetailsRes data;

    public ReeditEvent(ExerciseDetailsRes data) {
        this.data = data;
    }
}
