/*
 * Gson TypeToken subclass that captures the generic type List<InputTypeBean>, so JSON can be read
 * into that list despite erasure; it also holds a fragment.
 */
package app.yard.create.listener;

import com.google.gson.reflect.TypeToken;
import com.selreria.crosscountry.bean.request.InputTypeBean;
import com.selreria.crosscountry.yard.ui.fragment.YardCreateStep1Fragment;

import java.util.List;

public class InputTypeListToken extends TypeToken<List<InputTypeBean>> {

    public final YardCreateStep1Fragment fragment;

    public InputTypeListToken(YardCreateStep1Fragment fragment) {
        this.fragment = fragment;
    }
}
