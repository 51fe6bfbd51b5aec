/*
 * Pairs an activity place entry from the details response with an index; both fields are public
 * and mutable.
 */
package app.exercise.model;

import com.selreria.crosscountry.bean.ExerciseDetailsRes;

public class ActivityPlaceHolder {

    public int index;
    public ExerciseDetailsRes.ActivityPlaceListBean place;

    public ActivityPlaceHolder(int index, ExerciseDetailsRes.ActivityPlaceListBean place) {
        this.index = index;
        this.place = place;
    }

}
