package com.selreria.crosscountry.seek_help.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import com.amap.api.location.AMapLocation;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.google.gson.JsonObject;
import com.selreria.crosscountry.activity.ImageSelectorActivity;
import com.yueyexia.app.R;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.util.UserPrefs;
import backend.Screens;
import backend.TestBackend;
import backend.TestData;
import backend.TestViews;

import static com.selreria.crosscountry.travels.ui.activity.TravelsCreateActivityTest.photos;
import static com.selreria.crosscountry.travels.ui.activity.TravelsCreateActivityTest.runUploads;
import static org.robolectric.Shadows.shadowOf;

/** Steps the seek-help tests share: the device's location fix, a help request someone posted, the detail screen. */
final class HelpSteps {

    static final double LAT = 40.0, LNG = 116.4;

    static void grantLocation() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
    }

    /** A location fix as the device's location service reports it. */
    static AMapLocation fix(double lat, double lng) {
        AMapLocation fix = new AMapLocation("gps");
        fix.setLatitude(lat);
        fix.setLongitude(lng);
        fix.setErrorCode(0);
        return fix;
    }

    /** The map's fix and the geocoder's answer for it, as the location and search services call back. */
    static void locate(GarreVelCreateActivity create) {
        create.mPresenter.onLocationChanged(fix(LAT, LNG));
        RegeocodeAddress address = new RegeocodeAddress();
        address.setProvince("北京市");
        address.setCity("北京市");
        address.setDistrict("朝阳区");
        address.setAdCode("110105");
        address.setFormatAddress("北京市北京市朝阳区温榆河滩");
        create.mPresenter.latitude = LAT;
        create.mPresenter.longitude = LNG;
        create.mPresenter.onRegeocodeSearched(new RegeocodeResult(new RegeocodeQuery(new LatLonPoint(LAT, LNG), 200, GeocodeSearch.AMAP), address), 1000);
    }

    /** Adds photos through the media grid's photo tile and the image selector, and runs their upload. */
    static void addPhoto(GarreVelCreateActivity create) throws Exception {
        Screens.item(create.rvHelp, create.mediaSelector.getItems().indexOf("拍照")).performClick();
        TestViews.row(ShadowDialog.getLatestDialog().findViewById(R.id.rv_list), "从相册中选取").performClick();
        Intent selector = Screens.next(create, ImageSelectorActivity.class);
        shadowOf(create).receiveResult(selector, Activity.RESULT_OK, new Intent().putExtra("image_switcher_list", photos(1)));
        runUploads();
        TestBackend.waitFor(() -> create.mediaSelector.isAllUploaded() && !create.mediaSelector.getAllVideos().isEmpty());
    }

    /** A help request posted by another user, with them as its first member. */
    static int posted(int publisher, String content) {
        int id = TestData.add("help", "{\"userID\":" + publisher + ",\"userName\":\"stuck rider\",\"content\":\"" + content
                + "\",\"listHelpresourceInfo\":[{\"flag\":1,\"uploadFlag\":1,\"fileName\":\"" + TestBackend.start().url() + "/files/none.jpg\"}]"
                + ",\"mobile\":\"13900139999\",\"address\":\"river bank\",\"status\":0,\"lat\":" + LAT + ",\"lng\":" + LNG + ",\"roomID\":\"help1\"}").get("id").getAsInt();
        TestData.add("help.user", "{\"helpID\":" + id + ",\"userID\":" + publisher + ",\"role\":1,\"isArrived\":0}");
        return id;
    }

    static HelpDetailsActivity open(int id) {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        HelpDetailsActivity.startWithId(host, id);
        HelpDetailsActivity details = Robolectric.buildActivity(HelpDetailsActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        TestBackend.waitFor(() -> details.mPresenter.getHelpDetailsRes() != null || details.isFinishing());
        return details;
    }

    static JsonObject help(int id) {
        return TestData.rows("help").stream().filter(h -> h.get("id").getAsInt() == id).findFirst().orElse(null);
    }

    static int me() {
        return UserPrefs.getUserId();
    }
}
