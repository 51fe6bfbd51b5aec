/*
 * Network branch of loadEquipDictionary. A fetched list is cached as a JSON array under
 * "activity_equip" for the next call, then handed to the caller; errors are logged and forwarded
 * with their code.
 */
package app.crosscountry.cache;

import android.util.Log;

import com.google.gson.Gson;
import com.selreria.crosscountry.bean.DictionaryInfo;

import java.util.List;

import org.json.JSONArray;

import app.http.JsonCallback;
import app.util.UserPrefs;

public final class EquipLoadCallback extends JsonCallback<List<DictionaryInfo>> {

    public final CrossCountryDataCache.DictionaryCallback callback;

    public EquipLoadCallback(CrossCountryDataCache.DictionaryCallback callback) {

        this.callback = callback;
    }

    @Override
    public void onError(int code, String msg, Throwable e) {

        Log.e("error", msg);
        callback.onFailure(code, msg, e);
    }

    @Override
    public void onSuccess(List<DictionaryInfo> equipInfos) {

        Gson gson = new Gson();

        try {

            JSONArray array = new JSONArray(gson.toJson(equipInfos));
            UserPrefs.putString2("activity_equip", array.toString());

        } catch (Exception e) {

            e.printStackTrace();
        }

        // Runs after the try block whether or not caching succeeded, so a store failure never
        // withholds the result.
        callback.onSuccess(equipInfos);
    }
}
