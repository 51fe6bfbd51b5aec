/*
 * View contract for personal-info display, with a loaded flag, edit result and save result.
 */
package user.view;

import com.selreria.crosscountry.bean.PersonalInfo;

import common.mvp.BaseView;

public interface PersonalInfoView extends BaseView {
    void showPersonalInfo(boolean result, PersonalInfo personalInfo);

    void setEditResult(boolean list);

    void setSaveResult(boolean list);
}
