/*
 * Gives screens cached lookup data: each loader answers from a store that already holds the data,
 * or else posts a request whose callback class fills that store before, or instead of, notifying
 * the caller. There are three kinds of store: the static yard tag fields in memory, one init-data
 * JSON string in UserPrefs that backs templates, devices and categories alike, and one JSON string
 * per dictionary in UserPrefs. Cache hits call back synchronously, misses from the request
 * callbacks. loadDictionaries warms the yard tag and dictionary stores with no caller waiting.
 */
package app.crosscountry.cache;

import android.app.Activity;
import android.text.TextUtils;

import com.common.info.base.BaseRequest;
import com.selreria.crosscountry.bean.CityInfo;
import com.selreria.crosscountry.bean.DictionaryInfo;
import com.selreria.crosscountry.bean.ExerciseCreateModel;
import com.selreria.crosscountry.bean.InitDataRes;
import com.selreria.crosscountry.bean.YardTagInfo;
import com.selreria.crosscountry.bean.request.ConfigReq;
import com.selreria.crosscountry.bean.request.DictionaryInfoReq;
import com.raizlabs.android.dbflow.config.FlowManager;

import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.structure.ModelAdapter;

import java.lang.reflect.Type;
import java.util.List;

import app.database.tables.CityDBInfo;
import app.http.GsonUtils;
import app.http.HttpPost;
import app.util.UserPrefs;

public class CrossCountryDataCache {

    /**
     * In memory only: set by the yard tag callbacks or setCurrentYardTag and reset by clearCache,
     * so it does not outlive the process.
     */
    public static YardTagInfo currentYardTag;

    /**
     * Null means not loaded; an empty list counts as loaded in loadYardTagList and is returned
     * without a request.
     */
    public static List<YardTagInfo> yardTagList;

    /**
     * Resets only the two in-memory fields; init data and dictionaries in UserPrefs and the stored
     * city row stay.
     */
    public static void clearCache() {

        currentYardTag = null;
        yardTagList = null;
    }

    public interface ActivityTemplateCallback {

        void onSuccess(List<ExerciseCreateModel> templateInfos);

        void onFailure(int code, String msg, Throwable e);
    }

    /**
     * Any non-empty stored init data counts as a hit, so once stored it is not re-requested here.
     * SQLite hit calls back synchronously.
     */
    public static void loadActivityTemplates(Activity activity, final ActivityTemplateCallback callback) {

        if (TextUtils.isEmpty(UserPrefs.getInitData())) {

            // Its callback stores the full init-data response, which then also serves loadDevices
            // and loadCategories.
            HttpPost.postJson(activity, "http://server.example/v17/Common/GetInitData", GsonUtils.toJson3(new ConfigReq("2.3.8")), new ActivityTemplateLoadCallback(callback));

        } else {

            // Parsed again on every call; the decoded InitDataRes is not kept in memory.
            InitDataRes initDataRes = GsonUtils.fromJson3(UserPrefs.getInitData(), InitDataRes.class);

            callback.onSuccess(initDataRes.activityTemplates);
        }
    }

    public interface YardTagCallback {

        void onSuccess(YardTagInfo yardTagInfo);

        void onFailure(int code, String msg, Throwable e);
    }

    public static YardTagInfo setCurrentYardTag(YardTagInfo yardTagInfo) {

        CrossCountryDataCache.currentYardTag = yardTagInfo;
        return CrossCountryDataCache.currentYardTag;
    }

    public static YardTagInfo getCurrentYardTag() {

        return CrossCountryDataCache.currentYardTag;
    }

    /**
     * A memory hit calls back synchronously; a miss posts the place-type request, and
     * YardTagLoadCallback fills currentYardTag before calling back.
     */
    public static void loadYardTag(Activity activity, final YardTagCallback callback) {

        if (CrossCountryDataCache.currentYardTag != null) {

            callback.onSuccess(CrossCountryDataCache.currentYardTag);

            return;
        }

        HttpPost.postJson(activity, "http://server.example/v17/Place/ListPlaceType", GsonUtils.toJson3(new BaseRequest()), new YardTagLoadCallback(activity, callback));
    }

    public interface YardTagListCallback {

        void onSuccess(List<YardTagInfo> yardTagInfos);

        void onFailure(int code, String msg, Throwable e);
    }

    public static List setYardTagList(List list) {

        CrossCountryDataCache.yardTagList = list;
        return CrossCountryDataCache.yardTagList;
    }

    public static List getYardTagList() {

        return CrossCountryDataCache.yardTagList;
    }

    /**
     * Only a null list triggers the group-type request; YardTagListLoadCallback stores the result,
     * so later calls return synchronously.
     */
    public static void loadYardTagList(Activity activity, final YardTagListCallback callback) {

        if (CrossCountryDataCache.yardTagList != null) {

            callback.onSuccess(CrossCountryDataCache.yardTagList);

            return;
        }

        HttpPost.postJson(activity, "http://server.example/v17/Group/GetGroupType", GsonUtils.toJson3(new BaseRequest()), new YardTagListLoadCallback(activity, callback));
    }

    public interface DeviceCallback {

        void onSuccess(List<InitDataRes.RescueDeviceType> deviceTypes);

        void onFailure(int code, String msg, Throwable e);
    }

    /**
     * Shares the single init-data string with the other init-data loaders. deviceType 1 returns
     * rescuerOtherDevices and any other value returns helpOtherDevices, both here and in
     * DeviceLoadCallback.
     */
    public static void loadDevices(Activity activity, int deviceType, final DeviceCallback callback) {

        if (TextUtils.isEmpty(UserPrefs.getInitData())) {

            HttpPost.postJson(activity, "http://server.example/v17/Common/GetInitData", GsonUtils.toJson3(new ConfigReq("2.3.8")), new DeviceLoadCallback(deviceType, callback));

        } else {

            InitDataRes initDataRes = GsonUtils.fromJson3(UserPrefs.getInitData(), InitDataRes.class);

            if (deviceType == 1) {

                callback.onSuccess(initDataRes.rescuerOtherDevices);

            } else {

                callback.onSuccess(initDataRes.helpOtherDevices);
            }
        }
    }

    public interface DictionaryCallback {

        void onSuccess(List<DictionaryInfo> dictionaries);

        void onFailure(int code, String msg, Throwable e);
    }

    public static void loadEquipDictionary(Activity activity, final DictionaryCallback callback) {

        // JSON array written by EquipLoadCallback or EquipCacheCallback.
        String json = UserPrefs.getString2("activity_equip");

        if (!TextUtils.isEmpty(json)) {

            Type type = new EquipTypeToken().getType();

            List<DictionaryInfo> equips = GsonUtils.fromJson2(json, type);

            // A null parse or an empty list, such as a stored "[]", counts as a miss and
            // refetches, unlike the init-data loaders, which accept any non-empty string.
            if (equips != null && equips.size() > 0) {

                callback.onSuccess(equips);

                return;
            }
        }

        // Same endpoint as loadApplyDictionary; the two differ only in the DictionaryInfoReq
        // argument, 3 here and 4 there.
        HttpPost.postJson("http://server.example/v17/Dictionary/GetListDictionary", GsonUtils.toJson3(new DictionaryInfoReq(3)), new EquipLoadCallback(callback));
    }

    public static void loadApplyDictionary(Activity activity, final DictionaryCallback callback) {

        String json = UserPrefs.getString2("activity_applys");

        if (!TextUtils.isEmpty(json)) {

            Type type = new ApplysTypeToken().getType();

            List<DictionaryInfo> applys = GsonUtils.fromJson2(json, type);

            if (applys != null && applys.size() > 0) {

                callback.onSuccess(applys);

                return;
            }
        }

        HttpPost.postJson("http://server.example/v17/Dictionary/GetListDictionary", GsonUtils.toJson3(new DictionaryInfoReq(4)), new ApplysLoadCallback(callback));
    }

    /**
     * Same init-data path as loadActivityTemplates, returning categoryList instead.
     */
    public static void loadCategories(Activity activity, final YardTagListCallback callback) {

        if (TextUtils.isEmpty(UserPrefs.getInitData())) {

            HttpPost.postJson(activity, "http://server.example/v17/Common/GetInitData", GsonUtils.toJson3(new ConfigReq("2.3.8")), new CategoryLoadCallback(callback));

        } else {

            InitDataRes initDataRes = GsonUtils.fromJson3(UserPrefs.getInitData(), InitDataRes.class);

            callback.onSuccess(initDataRes.categoryList);
        }
    }

    /**
     * Counts every row, not one id: if the table has any row the new model goes to update,
     * otherwise to insert; a null city writes nothing.
     */
    public static void saveCity(CityInfo cityInfo) {

        if (cityInfo == null)
            return;

        long count = SQLite.selectCountOf().from(CityDBInfo.class).count();

        ModelAdapter adapter = FlowManager.getModelAdapter(CityDBInfo.class);

        CityDBInfo model = new CityDBInfo(GsonUtils.toJson3(cityInfo));

        if (count > 0) {

            adapter.update(model);

        } else {

            adapter.insert(model);
        }
    }

    /**
     * Posts four requests with callbacks that only fill their caches, so later loads can hit; init
     * data is not requested here.
     */
    public static void loadDictionaries() {

        HttpPost.postJson("http://server.example/v17/Place/ListPlaceType", GsonUtils.toJson3(new BaseRequest()), new YardTagSaveCallback());
        HttpPost.postJson("http://server.example/v17/Group/GetGroupType", GsonUtils.toJson3(new BaseRequest()), new YardTagListSaveCallback());

        HttpPost.postJson("http://server.example/v17/Dictionary/GetListDictionary", GsonUtils.toJson3(new DictionaryInfoReq(3)), new EquipCacheCallback());
        HttpPost.postJson("http://server.example/v17/Dictionary/GetListDictionary", GsonUtils.toJson3(new DictionaryInfoReq(4)), new ApplysCacheCallback());
    }
}
