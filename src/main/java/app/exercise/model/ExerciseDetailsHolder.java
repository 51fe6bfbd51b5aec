/*
 * Pairs exercise details with an index. The one-argument constructor leaves the index at its
 * default of 0.
 */
package app.exercise.model;

import com.selreria.crosscountry.bean.ExerciseDetailsRes;

public class ExerciseDetailsHolder {
    public ExerciseDetailsRes details;
    public int index;

    public ExerciseDetailsHolder(ExerciseDetailsRes details) {
        this.details = details;
    }

    public ExerciseDetailsHolder(ExerciseDetailsRes details, int index) {
        this.details = details;
        this.index = index;
    }
}
