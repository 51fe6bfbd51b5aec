package app.crosscountry.cache;

import android.app.Activity;

import com.common.info.base.BaseRequest;
import com.selreria.crosscountry.bean.CityInfo;
import com.raizlabs.android.dbflow.config.FlowManager;

import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.structure.ModelAdapter;

import app.comment.ApiRequests;
import app.database.tables.CityDBInfo;
import app.database.tables.CityDBInfoTable;
import app.http.GsonUtils;
import app.http.HttpPost;

import rx.Observable;
import rx.schedulers.Schedulers;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Holds one process-wide CityInfo in a static field, backed by a stored database row and the
 * GetArea request.
 */
public class CityInfoManager {

    public static final String TAG = "e.q.a.z.g";

    public static CityInfo cityInfo;

    public static CityInfo setCityInfo(CityInfo cityInfo) {

        CityInfoManager.cityInfo = cityInfo;
        return CityInfoManager.cityInfo;
    }

    public static CityInfo getCityInfo() {

        return CityInfoManager.cityInfo;
    }

    public static void cacheCity(CityInfo cityInfo) {

        saveCityToDb(cityInfo);
    }

    /**
     * Lookup order is memory, then the stored row, then the network. SQLite memory or database hit
     * calls back synchronously, before this method returns. SQLite network result arrives later through
     * CityInfoLoadCallback.
     */
    public static void loadCityInfo(Activity activity, final CityInfoCallback callback) {

        if (CityInfoManager.cityInfo != null) {

            callback.onSuccess(CityInfoManager.cityInfo);

            return;
        }

        CityDBInfo model = SQLite.select().from(CityDBInfo.class)
                .where(CityDBInfoTable.ID.eq(0))
                .querySingle();

        // SQLite row whose JSON parses to null falls through to the network request.
        if (model != null) {

            CityInfoManager.cityInfo = GsonUtils.fromJson3(model.getCityJson(), CityInfo.class);

            if (CityInfoManager.cityInfo != null) {

                callback.onSuccess(CityInfoManager.cityInfo);

                return;
            }
        }

        HttpPost.postJson(activity, "http://server.example/v17/Common/GetArea", GsonUtils.toJson3(new BaseRequest()), new CityInfoLoadCallback(activity, callback));
    }

    /**
     * Refresh with no progress display and no caller callback. The result only lands in the
     * caches.
     */
    public static void fetchCityInfo() {

        HttpPost.postJson("http://server.example/v17/Common/GetArea", GsonUtils.toJson3(new BaseRequest()), new CityInfoSaveCallback());
    }

    /**
     * Updates when the table already has rows, otherwise inserts. Null input writes nothing.
     */
    public static void saveCityToDb(CityInfo cityInfo) {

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

    // Memory first, then the database, then the network; the first one that emits wins
    public static Observable<CityInfo> loadCityObservable() {

        Observable<CityInfo> storeObservable = Observable.unsafeCreate((Observable.OnSubscribe<CityInfo>) subscriber -> {

            // An empty memory cache completes without an item, so the chain falls through to the
            // next source. SQLite hit emits without completing.
            if (cityInfo == null) {

                subscriber.onCompleted();

            } else {

                subscriber.onNext(cityInfo);
            }
        });

        Observable<CityInfo> diskObservable = Observable.just(SQLite.select())
                .subscribeOn(Schedulers.io())

                .observeOn(Schedulers.io())
                .flatMap(dbFlowDatabaseWrapper -> {

                    CityDBInfo model = dbFlowDatabaseWrapper.from(CityDBInfo.class)
                            .where(CityDBInfoTable.ID.eq(0))
                            .querySingle();

                    if (model != null) {

                        CityInfo cityInfo = GsonUtils.fromJson3(model.getCityJson(), CityInfo.class);

                        if (cityInfo != null) {

                            return Observable.just(cityInfo);
                        }
                    }

                    // SQLite missing row, or one that parses to null, yields an empty result and leaves
                    // it to the network source.
                    return Observable.empty();
                });

        Observable<CityInfo> networkObservable = ApiRequests.<CityInfo>post("http://server.example/v17/Common/GetArea", GsonUtils.toJson3(new BaseRequest()), CityInfo.class)
                .doOnNext(cityInfo -> {

                    // Network results are written back to memory and the database, so later loads
                    // stop at an earlier source.
                    CityInfoManager.cityInfo = cityInfo;

                    saveCityToDb(cityInfo);
        });

        return Observable.concat(storeObservable, diskObservable, networkObservable)
                .first()
                .observeOn(AndroidSchedulers.mainThread());
    }

    public interface CityInfoCallback {

        void onSuccess(CityInfo cityInfo);

        void onFailure(int code, String msg, Throwable e);
    }
}
