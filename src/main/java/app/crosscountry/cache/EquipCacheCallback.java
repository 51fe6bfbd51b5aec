/*
 * Background handler for the equipment dictionary request in loadDictionaries. A successful list
 * is stored as a JSON array under "activity_equip" and no caller is told; errors are only logged.
 */
package app.crosscountry.cache;

import android.util.Log;

import com.google.gson.Gson;
import com.selreria.crosscountry.bean.DictionaryInfo;

import java.util.List;

import org.json.JSONArray;

import app.http.JsonCallback;
import app.util.UserPrefs;

public final class EquipCacheCallback extends JsonCallback<List<DictionaryInfo>> {

    @Override
    public void onError(int code, String msg, Throwable e) {

        Log.e("error", msg);
    }

    @Override
    public void onSuccess(List<DictionaryInfo> equipInfos) {

        Gson gson = new Gson();

        try {

            // JSONArray parsing fails on text that is not an array, such as the "null" from a null
            // list, and the catch then skips the write.
            JSONArray array = new JSONArray(gson.toJson(equipInfos));
            UserPrefs.putString2("activity_equip", array.toString());

        } catch (Exception e) {

            e.printStackTrace();
        }
    }
}
