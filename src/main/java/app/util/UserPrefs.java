/*
 * Stores user, session and location settings as key-value pairs in two private SharedPreferences
 * files, "user_data" and "cross-country", looked up through BaseApplication.getInstance() on every
 * call. The 2-suffixed helpers, and every accessor built on them or on getCrossCountryPrefs, use
 * the cross-country file: app token, user id, nim token, extended user name, location, car-club
 * and service-url settings; all other accessors use user_data. The file a key lives in is
 * therefore fixed by its setter and getter pair. Writes go through apply(). Two static fields keep
 * the device id and a time offset in memory ahead of the files.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.BaseApplication;

import java.util.UUID;

public class UserPrefs {

    /**
     * A key read with a different type than it was written with, for example getInt on a value
     * stored by putString, makes SharedPreferences throw ClassCastException.
     */
    public static final String IS_NEW_VERSION_KEY = "is_new_version";
    public static final String DIFF_TIME_KEY = "diff_time";
    public static final String FIRST_INSTALL_KEY = "first_install";
    public static final String DEVICE_ID_KEY = "device_id";
    public static final String USER_ID_KEY = "user_id";
    public static final String APP_TOKEN_KEY = "app_token";
    public static final String ROUTE_DB_ID_KEY = "route_db_id";
    public static final String ROUTE_MAP_CAR_KEY = "route_map_car";
    public static final String NICK_NAME_KEY = "nick_name";
    public static final String ACCOUNT_KEY = "account";
    public static final String MOBILE_KEY = "mobile";
    public static final String IM_TOKEN_KEY = "im_token";
    public static final String IM_USER_ID_KEY = "im_user_id";
    public static final String NIM_TOKEN_KEY = "nim_token";
    public static final String CONFIG_KEY = "config";
    public static final String INIT_DATA_KEY = "initData";

    public static final String SERVICE_URL_TYPE_KEY = "service_url_type";
    public static final String HISTORY_SEARCH_MAKER_KEY = "history_search_maker";
    public static final String HISTORY_SEARCH_TEXT_KEY = "history_search_text";

    public static final String IS_PRESENTER_KEY = "is_presenter";
    public static final String USER_NAME_EXTEND_KEY = "user_name_extend";
    public static final String IMAGE_URL_KEY = "image_url";
    public static final String KEY_HAS_TAG = "key_has_tag";

    public static final String PRIVACY_STATUS_KEY = "PRIVACY_STATUS";
    public static final String ADVERT_IMAGE_URL_KEY = "advert_image_url";

    public static final String LOCATION_PROVINCE_KEY = "location_province";
    public static final String LOCATION_PROVINCE_ID_KEY = "location_province_id";
    public static final String LOCATION_CLUB_FLAG_KEY = "location_club_flag";
    public static final String LOCATION_AMAP_KEY = "location_AMapLocation";

    public static final String LOCATION_CITY_KEY = "location_city";
    public static final String LOCATION_ADDRESS_NAME_KEY = "location_address_name";
    public static final String LOCATION_ID_KEY = "location_id";

    public static final String LOCATION_LAT_KEY = "location_lat";
    public static final String LOCATION_LNG_KEY = "location_lng";
    public static final String CAR_CLUB_FLAG_KEY = "car_club_flag";

    public static final String ACTIVITY_APPLYS_KEY = "activity_applys";
    public static final String ACTIVITY_EQUIP_KEY = "activity_equip";

    /**
     * -1 stands for no cached value; getDiffTime returns this field whenever it holds anything
     * else, and setDiffTime does not change it.
     */
    public static long cachedDiffTime = -1L;
    /**
     * Null or empty until getDeviceId first runs, then the id that call read or generated, for the
     * rest of the process.
     */
    public static String deviceIdCache;

    /**
     * Backs the device id, account, IM, route, search history, privacy and config values;
     * clearCrossCountryPrefs does not touch this file.
     */
    public static SharedPreferences getUserPrefs() {
        // The platform keeps one instance per file name in a process, so repeated lookups share
        // the same state.
        return BaseApplication.getInstance().getSharedPreferences("user_data", Context.MODE_PRIVATE);
    }

    /**
     * Backs the app token, user id, nim token, extended user name, service-url flag and all
     * location and car-club values.
     */
    public static SharedPreferences getCrossCountryPrefs() {
        return BaseApplication.getInstance().getSharedPreferences("cross-country", Context.MODE_PRIVATE);
    }

    /**
     * Every 2-suffixed writer uses apply(), so later reads see the value at once while the disk
     * write finishes in the background.
     */
    public static void putBoolean2(String key, boolean value) {
        getCrossCountryPrefs().edit().putBoolean(key, value).apply();
    }

    public static void putString2(String key, String value) {
        getCrossCountryPrefs().edit().putString(key, value).apply();
    }

    public static void putInt2(String key, int value) {
        getCrossCountryPrefs().edit().putInt(key, value).apply();
    }

    public static void putLong2(String key, long value) {
        getCrossCountryPrefs().edit().putLong(key, value).apply();
    }

    /**
     * Returns null when the key is absent; getInt2 and getLong2 below return -1 instead.
     */
    public static String getString2(String key) {
        return getCrossCountryPrefs().getString(key, null);
    }

    public static int getInt2(String key) {
        return getCrossCountryPrefs().getInt(key, -1);
    }

    public static long getLong2(String key) {
        return getCrossCountryPrefs().getLong(key, -1);
    }

    /**
     * Removes every key of the cross-country file, which drops the stored app token and user id
     * (getUserId then returns -1) and resets the location, car-club and service-url values to
     * their getters' defaults, while all user_data values stay.
     */
    public static void clearCrossCountryPrefs() {
        getCrossCountryPrefs().edit().clear().apply();
    }

    /**
     * Only the file is written: if cachedDiffTime already holds something other than -1,
     * getDiffTime keeps returning that cached value and never sees this one.
     */
    public static void setDiffTime(long diffTime) {
        getUserPrefs().edit().putLong(DIFF_TIME_KEY, diffTime).apply();
    }

    public static void setServiceUrlType(boolean flag) {
        putBoolean2(SERVICE_URL_TYPE_KEY, flag);
    }

    public static void setFirstInstall(boolean first) {
        getUserPrefs().edit().putBoolean(FIRST_INSTALL_KEY, first).apply();
    }

    public static void setNewVersion(boolean hasNewVersion) {
        getUserPrefs().edit().putBoolean(IS_NEW_VERSION_KEY, hasNewVersion).apply();
    }

    public static void setDeviceId(String deviceUniqueId) {
        getUserPrefs().edit().putString(DEVICE_ID_KEY, deviceUniqueId).apply();
    }

    public static void setUserNameExtend(String userNameExtend) {
        putString2(USER_NAME_EXTEND_KEY, userNameExtend);
    }

    public static void setAppToken(String appToken) {
        putString2(APP_TOKEN_KEY, appToken);
    }

    /**
     * Stored in the cross-country file, so clearCrossCountryPrefs also removes it.
     */
    public static void setUserId(int key) {

        putInt2(USER_ID_KEY, key);
    }

    public static void setAccount(String account) {
        getUserPrefs().edit().putString(ACCOUNT_KEY, account).apply();
    }

    public static void setImToken(String imToken) {
        getUserPrefs().edit().putString(IM_TOKEN_KEY, imToken).apply();
    }

    public static void setImUserId(String imUserId) {
        getUserPrefs().edit().putString(IM_USER_ID_KEY, imUserId).apply();
    }

    public static void setRouteDbId(long dbId) {
        getUserPrefs().edit().putLong(ROUTE_DB_ID_KEY, dbId).apply();
    }

    public static void setRouteMapCar(boolean isCar) {
        getUserPrefs().edit().putBoolean(ROUTE_MAP_CAR_KEY, isCar).apply();
    }

    public static void setHistorySearchText(String text) {
        getUserPrefs().edit().putString(HISTORY_SEARCH_TEXT_KEY, text).apply();
    }

    public static void setHistorySearchMaker(String marker) {
        getUserPrefs().edit().putString(HISTORY_SEARCH_MAKER_KEY, marker).apply();
    }

    /**
     * The Integer is unboxed for putInt, so passing null throws NullPointerException.
     */
    public static void setKeyHasTag(Integer hasTag) {
        getUserPrefs().edit().putInt(KEY_HAS_TAG, hasTag).apply();
    }

    public static void setNickName(String nickName) {
        getUserPrefs().edit().putString(NICK_NAME_KEY, nickName).apply();
    }

    public static void setMobile(String mobile) {
        getUserPrefs().edit().putString(MOBILE_KEY, mobile).apply();
    }

    public static void setAdvertImageUrl(String url) {
        getUserPrefs().edit().putString(ADVERT_IMAGE_URL_KEY, url).apply();
    }

    public static void setImageUrl(String url) {
        getUserPrefs().edit().putString(IMAGE_URL_KEY, url).apply();
    }

    public static void setInitData(String initData) {
        getUserPrefs().edit().putString(INIT_DATA_KEY, initData).apply();
    }

    public static void setNimToken(String nimToken) {
        putString2(NIM_TOKEN_KEY, nimToken);
    }

    public static void setLocationProvince(String province) {
        putString2(LOCATION_PROVINCE_KEY, province);
    }

    public static void setLocationProvinceId(int provinceId) {
        putInt2(LOCATION_PROVINCE_ID_KEY, provinceId);
    }

    public static void setLocationClubFlag(boolean clubFlag) {
        putBoolean2(LOCATION_CLUB_FLAG_KEY, clubFlag);
    }

    public static void setLocationId(int locationId) {
        putInt2(LOCATION_ID_KEY, locationId);
    }

    public static void setLocationCity(String locationCity) {
        putString2(LOCATION_CITY_KEY, locationCity);
    }

    public static void setLocationAddressName(String locationAddress) {
        putString2(LOCATION_ADDRESS_NAME_KEY, locationAddress);
    }

    public static void setLocationAMapLocation(String aMapLocation) {
        putString2(LOCATION_AMAP_KEY, aMapLocation);
    }

    public static void setLocationLng(String lng) {
        putString2(LOCATION_LNG_KEY, lng);
    }

    public static void setLocationLat(String lat) {
        putString2(LOCATION_LAT_KEY, lat);
    }

    public static void setIsPresenter(int isPresenter) {
        getUserPrefs().edit().putInt(IS_PRESENTER_KEY, isPresenter).apply();
    }

    public static void setCarClubFlag(boolean carClubFlag) {
        putBoolean2(CAR_CLUB_FLAG_KEY, carClubFlag);
    }

    public static void setPrivacyAccepted(boolean accepted) {
        getUserPrefs().edit().putBoolean(PRIVACY_STATUS_KEY, accepted).apply();
    }

    public static void setConfig(String config) {
        getUserPrefs().edit().putString(CONFIG_KEY, config).apply();
    }

    public static boolean isNewVersion() {
        return getUserPrefs().getBoolean(IS_NEW_VERSION_KEY, false);
    }

    /**
     * Checks the in-memory value first and reads the file only when that is -1; the file read also
     * gives -1 if nothing was stored. Example: a cachedDiffTime of 0 is returned as is, even if
     * the file holds another value.
     */
    public static long getDiffTime() {

        return cachedDiffTime != -1 ? cachedDiffTime : getUserPrefs().getLong(DIFF_TIME_KEY, -1);
    }

    public static boolean isFirstInstall() {
        return getUserPrefs().getBoolean(FIRST_INSTALL_KEY, false);
    }

    /**
     * Resolves the id in three steps: the in-memory copy, then the stored value, then a new random
     * UUID that is saved and cached, so later calls, in this run or later ones, return that same
     * id for as long as user_data keeps it.
     */
    public static String getDeviceId() {

        if (!TextUtils.isEmpty(deviceIdCache)) {
            return deviceIdCache;
        }
        // An absent key yields "", so the emptiness check below covers both a missing and an empty
        // stored id.
        deviceIdCache = getUserPrefs().getString(DEVICE_ID_KEY, "");
        if (TextUtils.isEmpty(deviceIdCache)) {

            deviceIdCache = UUID.randomUUID().toString();
            setDeviceId(deviceIdCache);
        }
        return deviceIdCache;
    }

    /**
     * Returns -1 when no id is stored, which is the default of getInt2.
     */
    public static int getUserId() {
        return getInt2(USER_ID_KEY);
    }

    public static String getAppToken() {
        return getString2(APP_TOKEN_KEY);
    }

    public static String getInitData() {
        return getUserPrefs().getString(INIT_DATA_KEY, "");
    }

    /**
     * Reads the cross-country file directly with a default of 0, so an absent province id comes
     * back as 0, not the -1 that getInt2 gives; getLocationId does the same.
     */
    public static int getLocationProvinceId() {
        return getCrossCountryPrefs().getInt(LOCATION_PROVINCE_ID_KEY, 0);
    }

    public static boolean isLocationClubFlag() {
        return getCrossCountryPrefs().getBoolean(LOCATION_CLUB_FLAG_KEY, false);
    }

    public static int getLocationId() {
        return getCrossCountryPrefs().getInt(LOCATION_ID_KEY, 0);
    }

    public static String getLocationProvince() {
        return getCrossCountryPrefs().getString(LOCATION_PROVINCE_KEY, "");
    }

    public static String getLocationCity() {
        return getCrossCountryPrefs().getString(LOCATION_CITY_KEY, "");
    }

    public static String getLocationAMapLocation() {
        return getCrossCountryPrefs().getString(LOCATION_AMAP_KEY, "");
    }

    /**
     * Defaults to "当前位置" (current location) when no address name is stored.
     */
    public static String getLocationAddressName() {
        return getCrossCountryPrefs().getString(LOCATION_ADDRESS_NAME_KEY, "当前位置");
    }

    /**
     * A missing and an empty stored latitude both come back as "0", so callers never get null
     * here; getLocationLng below does the same.
     */
    public static String getLocationLat() {
        String lat = getString2(LOCATION_LAT_KEY);
        return TextUtils.isEmpty(lat) ? "0" : lat;
    }

    public static String getLocationLng() {
        String lng = getString2(LOCATION_LNG_KEY);
        return TextUtils.isEmpty(lng) ? "0" : lng;
    }

    public static boolean isCarClubFlag() {
        return getCrossCountryPrefs().getBoolean(CAR_CLUB_FLAG_KEY, false);
    }

    public static int getIsPresenter() {
        return getUserPrefs().getInt(IS_PRESENTER_KEY, 0);
    }

    public static String getNimToken() {
        return getString2(NIM_TOKEN_KEY);
    }

    public static String getAdvertImageUrl() {
        return getUserPrefs().getString(ADVERT_IMAGE_URL_KEY, null);
    }

    public static String getUserNameExtend() {
        return getString2(USER_NAME_EXTEND_KEY);
    }

    /**
     * Account, mobile, nickname, IM values, search history, config and the image URLs return null
     * when absent, while getInitData returns an empty string.
     */
    public static String getAccount() {
        return getUserPrefs().getString(ACCOUNT_KEY, null);
    }

    public static String getMobile() {
        return getUserPrefs().getString(MOBILE_KEY, null);
    }

    public static String getNickName() {
        return getUserPrefs().getString(NICK_NAME_KEY, null);
    }

    public static String getImToken() {
        return getUserPrefs().getString(IM_TOKEN_KEY, null);
    }

    public static String getImUserId() {
        return getUserPrefs().getString(IM_USER_ID_KEY, null);
    }

    /**
     * Defaults to 0, not -1, when no route id is stored.
     */
    public static long getRouteDbId() {
        return getUserPrefs().getLong(ROUTE_DB_ID_KEY, 0);
    }

    public static boolean isRouteMapCar() {
        return getUserPrefs().getBoolean(ROUTE_MAP_CAR_KEY, false);
    }

    public static String getHistorySearchText() {
        return getUserPrefs().getString(HISTORY_SEARCH_TEXT_KEY, null);
    }

    public static String getHistorySearchMaker() {
        return getUserPrefs().getString(HISTORY_SEARCH_MAKER_KEY, null);
    }

    /**
     * The int default -1 is boxed to Integer, so the result is never null; -1 means nothing was
     * stored.
     */
    public static Integer getKeyHasTag() {
        return getUserPrefs().getInt(KEY_HAS_TAG, -1);
    }

    public static String getConfig() {
        return getUserPrefs().getString(CONFIG_KEY, null);
    }

    public static boolean isServiceUrlType() {
        return getCrossCountryPrefs().getBoolean(SERVICE_URL_TYPE_KEY, false);
    }

    public static String getImageUrl() {
        return getUserPrefs().getString(IMAGE_URL_KEY, null);
    }

    /**
     * Defaults to true, so a device that never stored a choice counts as accepted.
     */
    public static boolean isPrivacyAccepted() {
        return getUserPrefs().getBoolean(PRIVACY_STATUS_KEY, true);
    }

    // The names some screens use for the members above.

    public static String getToken() {
        return getAppToken();
    }

    public static String getLatitude() {
        return getLocationLat();
    }

    public static String getLongitude() {
        return getLocationLng();
    }

    /**
     * Writes the same key as setLocationLat, so a value set through either name is read back by
     * both getLatitude and getLocationLat.
     */
    public static void setLatitude(String lat) {
        setLocationLat(lat);
    }

    public static void setLongitude(String lng) {
        setLocationLng(lng);
    }

    public static void setProvince(String province) {
        setLocationProvince(province);
    }

    /** The located area code (adcode), kept as the location id. */
    public static void setAdCode(int adCode) {
        setLocationId(adCode);
    }

    public static void setPoiName(String poiName) {
        setLocationAddressName(poiName);
    }
}
