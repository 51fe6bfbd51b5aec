/*
 * Pairs an initiator from the create request with a count; both are public and mutable.
 */
package app.exercise.model;

import com.selreria.crosscountry.bean.request.ExerciseCreateReq;

public class InitiatorHolder {
    public ExerciseCreateReq.Initiator initiator;
    public int count;

    public InitiatorHolder(ExerciseCreateReq.Initiator initiator, int count) {
        this.initiator = initiator;
        this.count = count;
    }

}
