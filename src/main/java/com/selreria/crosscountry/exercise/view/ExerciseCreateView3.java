package com.selreria.crosscountry.exercise.view;

/**
 * The leader screen's view, as the leader activity names it.
 */
public interface ExerciseCreateView3 extends ExerciseCreateLeaderView {
}
