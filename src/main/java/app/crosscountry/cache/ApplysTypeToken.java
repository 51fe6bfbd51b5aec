/*
 * Carries the full generic type List<DictionaryInfo> so cached apply JSON deserializes into typed
 * elements.
 */
package app.crosscountry.cache;

import com.google.gson.reflect.TypeToken;
import com.selreria.crosscountry.bean.DictionaryInfo;

import java.util.List;

public final class ApplysTypeToken extends TypeToken<List<DictionaryInfo>> {

}
