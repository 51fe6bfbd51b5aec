/*
 * View contract for the profile update flow: update result, upload result and refreshed profile
 * info.
 */
package user.view;

import com.selreria.crosscountry.bean.PersonalInfo;

import common.mvp.BaseView;

public interface PersonalInfoUpdateView extends BaseView {
    void setUpdateResult(boolean result);

    void setUploadResult(boolean result);

    void showUpdatedInfo(PersonalInfo result);
}
