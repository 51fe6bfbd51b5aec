/*
 * A NearBaseActivity that requests detail type 3. start puts the place id under
 * YardNearActivity.idKey. initView then runs the base setup, reads the id back (1 if it is absent)
 * and passes it to requestDetail.
 */
package com.selreria.crosscountry.yard.ui.activity;

import android.app.Activity;
import android.content.Intent;

public class YardNearHotelActivity extends NearBaseActivity {
    public static void start(Activity activity, int id){
        Intent intent = new Intent(activity,YardNearHotelActivity.class);
        intent.putExtra(YardNearActivity.idKey,id);
        activity.startActivity(intent);
    }

    @Override
    public void initView() {
        super.initView();
        int id = getIntent().getIntExtra(YardNearActivity.idKey,1);
        requestDetail(id,3);
    }
}
