/*
 * Wraps one list of per-user bill records named listExerciseUser.
 */
package com.selreria.crosscountry.bean;

import java.io.Serializable;
import java.util.List;

public class ExerciseBillsRes implements Serializable {

    public List<ExerciseBillsManagerRes> listExerciseUser;
}
