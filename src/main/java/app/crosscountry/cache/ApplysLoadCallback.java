/*
 * Network branch of loadApplyDictionary. A fetched list is stored as a JSON array under
 * "activity_applys", so the next call reads it locally, and is then handed to the caller; errors
 * are logged and forwarded with their code.
 */
package app.crosscountry.cache;

import android.util.Log;

import com.google.gson.Gson;
import com.selreria.crosscountry.bean.DictionaryInfo;

import java.util.List;

import org.json.JSONArray;

import app.http.JsonCallback;
import app.util.UserPrefs;

public final class ApplysLoadCallback extends JsonCallback<List<DictionaryInfo>> {

    public final CrossCountryDataCache.DictionaryCallback callback;

    public ApplysLoadCallback(CrossCountryDataCache.DictionaryCallback callback) {

        this.callback = callback;
    }

    @Override
    public void onError(int code, String msg, Throwable e) {

        Log.e("error", msg);
        callback.onFailure(code, msg, e);
    }

    @Override
    public void onSuccess(List<DictionaryInfo> applyInfos) {

        Gson gson = new Gson();

        try {

            JSONArray array = new JSONArray(gson.toJson(applyInfos));
            UserPrefs.putString2("activity_applys", array.toString());

        } catch (Exception e) {

            e.printStackTrace();
        }

        // Reached even when the store step threw, so the caller still gets the fetched list.
        callback.onSuccess(applyInfos);
    }
}
