/*
 * Wraps a list of input types. The constructor stores the caller's list reference, so later
 * changes to that list show through.
 */
package app.yard.holder;

import com.selreria.crosscountry.bean.request.InputTypeBean;

import java.util.List;

public class InputTypeListHolder {

    public List<InputTypeBean> inputTypes;

    public InputTypeListHolder(List<InputTypeBean> inputTypes) {
        this.inputTypes = inputTypes;
    }
}
