/*
 * Gson type token for List<UploadImageInfo>, used when parsing upload replies.
 */
package app.comment;

import com.google.gson.reflect.TypeToken;
import com.selreria.crosscountry.bean.UploadImageInfo;

import java.util.List;

public final class UploadImageListType extends TypeToken<List<UploadImageInfo>> {}
