package com.selreria.crosscountry.yard.ui.activity;

import android.app.Activity;
import android.content.Intent;

public class YardNearWashCarActivity extends NearBaseActivity {

    @Override
    public void initView() {
        super.initView();
        // start writes the id under this same key. Without it, yard 1 is requested.
        int yardID = getIntent().getIntExtra(YardNearActivity.idKey, 1);
        requestDetail(yardID, 4);
    }

    public static void start7(Activity context, int yardID) {
        start(context, yardID);
    }

    public static void start(Activity context, int yardID) {
        Intent intent = new Intent(context, YardNearWashCarActivity.class);
        intent.putExtra(YardNearActivity.idKey, yardID);
        context.startActivity(intent);
    }
}
