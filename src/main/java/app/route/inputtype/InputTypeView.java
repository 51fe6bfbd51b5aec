/*
 * View contract for an input-type screen. It receives a title, either formatted text or a raw
 * value for the InputTypeBean at a position, a maximum length, and the type list.
 */
package app.route.inputtype;

import android.text.SpannableStringBuilder;

import com.selreria.crosscountry.bean.request.InputTypeBean;

import common.mvp.BaseView;

import java.util.List;

public interface InputTypeView extends BaseView {

    void showTitle(SpannableStringBuilder inputType);

    void showInputText(SpannableStringBuilder resultValue,InputTypeBean typeBean,int pos);

    void showInputValue(String text,InputTypeBean typeBean, int pos);

    void setMaxLength(int length);

    void showInputTypes(List<InputTypeBean> typeBeans);
}
