/*
 * Holds one schedule day: its day text, route text and item list, and can be copied with clone.
 */
package com.selreria.crosscountry.bean;

import app.log.AppLog;

import java.io.Serializable;
import java.util.List;

public class ExerciseSchedulingDaysBean implements Serializable, Cloneable {

    public String day;
    public String route;
    public List<ExerciseSchedulingItemBean> items;

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public String getRoute() {
        return route;
    }

    public void setRoute(String route) {
        this.route = route;
    }

    public List<ExerciseSchedulingItemBean> getItems() {
        return items;
    }

    public void setItems(List<ExerciseSchedulingItemBean> items) {
        this.items = items;
    }

    @Override
    public ExerciseSchedulingDaysBean clone() {
        try {
            return (ExerciseSchedulingDaysBean) super.clone();
        } catch (CloneNotSupportedException e) {
            // On failure this logs the error and falls through to return the same object, not a
            // copy.
            e.printStackTrace();
            AppLog.e( " copy failed");
        }
        return this;
    }

}
