/*
 * A Serializable wrapper that keeps the passed exercise list by reference, so later changes to
 * that list show through.
 */
package com.selreria.crosscountry.bean;

import java.io.Serializable;
import java.util.List;

public class ListExerciseListInfoRes implements Serializable {
    public List<ExerciseListInfoRes> listInfos;

    public ListExerciseListInfoRes(List<ExerciseListInfoRes> list) {
        this.listInfos = list;
    }
}
