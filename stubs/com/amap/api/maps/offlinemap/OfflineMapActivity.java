// Stand-in for AMap 3D map SDK's com.amap.api.maps.offlinemap.OfflineMapActivity: the offline map
// download screen. The map stand-in has no map data to download, so the screen says so.
package com.amap.api.maps.offlinemap;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

public class OfflineMapActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView textView = new TextView(this);
        textView.setGravity(Gravity.CENTER);
        textView.setText("离线地图：没有可下载的城市");
        setContentView(textView);
    }
}
