/*
 * Gson TypeToken subclass that records List<InputTypeBean> as its generic supertype, so Gson can
 * parse a JSON array into that list type.
 */
package app.yard.callback;

import com.google.gson.reflect.TypeToken;
import com.selreria.crosscountry.bean.request.InputTypeBean;
import com.selreria.crosscountry.yard.presenter.YardDetailPresenter;

import java.util.List;

public class InputTypeListToken extends TypeToken<List<InputTypeBean>> {

    private final YardDetailPresenter presenter;

    public InputTypeListToken(YardDetailPresenter presenter) {
        this.presenter = presenter;
    }
}
