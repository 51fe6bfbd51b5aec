/*
 * Groups an activity, a request code and a title so they can be passed around as one value; every
 * field stays public and mutable.
 */
package app.user.model;

import android.app.Activity;

public class ActivityTarget {
    public int requestCode;
    public Activity activity;
    public String title;

    public ActivityTarget(Activity activity,int requestCode,String title){
        this.requestCode=requestCode;
        this.activity=activity;
        this.title=title;
    }

}
