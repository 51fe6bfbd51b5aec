/*
 * Shows and edits the user's profile. The presenter loads a PersonalInfo at start and hands it
 * back through showPersonalInfo, which fills the views. Each row opens its own editor: an edit
 * screen for nickname or signature, a sex dialog, a date picker, a city picker or the image
 * selector. Their results are passed to presenter setters. The presenter drives this view through
 * setEditResult for the loading dialog and setSaveResult for the outcome of a save. Until the
 * presenter holds data, row taps only show a network-failure toast.
 */
package com.selreria.crosscountry.user.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.common.info.VideoInfo;
import com.selreria.crosscountry.activity.ImageSelectorActivity;
import com.selreria.crosscountry.bean.PersonalInfo;
import com.selreria.crosscountry.user.presenter.PersonalInfoPresenter;
import com.telbelix.MVPBaseActivity;
import com.netease.nim.uikit.api.wrapper.NimToolBarOptions;
import com.netease.nim.uikit.common.ui.dialog.CustomAlertDialog;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.yueyexia.app.R;

import cn.addapp.pickers.picker.DatePicker;

import common.mvp.BasePresenter;
import app.util.UserPrefs;
import app.util.AppUtils;
import app.crosscountry.cache.CityInfoManager;
import app.listeners.CityPickCallback;
import user.view.PersonalInfoView;
import app.comment.StatisticsTracker;
import app.comment.TextFormatUtil;

import java.util.Calendar;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;

public class PersonalInfoActivity extends MVPBaseActivity<PersonalInfoPresenter> implements PersonalInfoView {

    @BindView(R.id.hiv_user_info_avatar)
    public HeadImageView hivAvatar;
    @BindView(R.id.tv_user_info_name)
    public TextView tvName;
    @BindView(R.id.tv_user_info_sex)
    public TextView tvSex;
    @BindView(R.id.tv_user_info_birth)
    public TextView tvBirth;
    @BindView(R.id.tv_user_info_address)
    public TextView tvAddress;
    @BindView(R.id.tv_user_info_mobile)
    public TextView tvMobile;
    @BindView(R.id.tv_user_info_signature)
    public TextView tvSignature;

    /**
     * Set only by bindPersonalInfo; setSaveResult compares its nickName with the one in UserPrefs.
     */
    public PersonalInfo personalInfo;
    public DatePicker datePicker;

    /**
     * Both this and attachedPresenterOf return the same mPresenter.
     */
    public static BasePresenter presenterOf(PersonalInfoActivity activity) {
        return activity.mPresenter;
    }

    public static BasePresenter attachedPresenterOf(PersonalInfoActivity activity) {
        return activity.mPresenter;
    }

    /**
     * Static hook into the private joinAddress.
     */
    public static String formatAddress(PersonalInfoActivity activity, String address, String city) {
        return activity.joinAddress(address, city);
    }

    @Override
    public int getContentID() {
        return R.layout.activity_personial_info;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolBar(new NimToolBarOptions(R.string.user_information));
    }


    @Override
    public void initData() {
        // The picker spans from the same day 100 years ago to today. Calendar.MONTH is zero-based,
        // so March (2) is passed as 3.
        datePicker = new DatePicker(this);
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        datePicker.setRangeStart(year - 100, calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DATE))
                .setRangeEnd(year, calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DATE))
                .setTopLineVisible(true)
                .setCanLoop(false)
                .setLineVisible(true);

        showLoadingDialog();
        // The reply comes back through showPersonalInfo, which also dismisses this loading dialog.
        mPresenter.getData();
    }

    @Override
    public void initListener() {
        super.initListener();
        datePicker.setOnDatePickListener((DatePicker.OnYearMonthDayPickListener) (date, month, day) -> {
            // The label and the presenter both get the year, month and day joined with dashes.
            String dateStr = date + "-" + month + "-" + day;
            if (TextUtils.isEmpty(dateStr)) {
                return;
            }
            tvBirth.setText(dateStr);
            mPresenter.setBirthday(dateStr);
            StatisticsTracker.onEvent("mine_info_birthday_se");
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results of every request code are ignored.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        switch (requestCode) {
            case PersonalInfoEditActivity.TYPE_NICKNAME:
                String info = data.getStringExtra("info_data");
                // An empty or unchanged nickname is skipped; the name label is refreshed later, in
                // setSaveResult, not here.
                if (TextUtils.isEmpty(info) || info.equals(mPresenter.getPersonalInfo().nickName)) {
                    return;
                }
                mPresenter.setNickName(info);
                break;
            case PersonalInfoEditActivity.TYPE_SIGNATURE:
                String sign = data.getStringExtra("info_data");
                if (TextUtils.isEmpty(sign) || sign.equals(mPresenter.getPersonalInfo().personSign)) {
                    return;
                }
                mPresenter.setPersonSign(sign);
                tvSignature.setText(sign);
                break;
            case ImageSelectorActivity.REQUEST_CODE:
                List<VideoInfo> selectedList = (List<VideoInfo>) data.getSerializableExtra("image_switcher_list");// 结果数据
                if (selectedList != null && !selectedList.isEmpty() ) {
                    VideoInfo videoInfo = selectedList.get(0);
                    // The chosen image is previewed at once from its file name while the presenter
                    // receives the whole selection.
                    Glide.with(this).load(videoInfo.getFileName()).into(hivAvatar);
                    mPresenter.avatar(selectedList);
                    StatisticsTracker.onEvent("mine_info_ac_clip_CE");
                }
                break;
        }
    }

    @Override
    public void setEditResult(boolean isLoading) {
        if (isLoading) {
            showLoadingDialog();
        } else {
            dismissLoadingDialog();
        }
    }

    @Override
    public void setSaveResult(boolean isSuccess) {
        // Success adopts the UserPrefs nickname into personalInfo when the two differ; failure
        // writes personalInfo's nickname back into UserPrefs, so both branches leave them equal
        // before the label is set.
        if (isSuccess) {
            setResult(Activity.RESULT_OK);
            AppUtils.showToast((CharSequence) "个人信息更新成功");
            if (!personalInfo.nickName.equals(UserPrefs.getNickName())) {
                StatisticsTracker.onEvent("mine_info_name_se_SS");
                personalInfo.nickName = UserPrefs.getNickName();
            }
        } else {
            UserPrefs.setNickName(personalInfo.nickName);
        }
        tvName.setText(TextFormatUtil.format(personalInfo.nickName));
    }


    @Override
    public void showPersonalInfo(boolean isSuccess, PersonalInfo info) {
        dismissLoadingDialog();
        if (isSuccess) {
            // Seeding UserPrefs with the loaded nickname makes the later comparison in
            // setSaveResult start from equal values.
            UserPrefs.setNickName(info.nickName);
            bindPersonalInfo(info);
        }
    }

    private void bindPersonalInfo(PersonalInfo info) {
        this.personalInfo = info;
        hivAvatar.loadAvatar(info.imgUrl);
        tvName.setText(TextFormatUtil.format(info.nickName));
        tvSex.setText(info.getSex());
        tvAddress.setText(joinAddress(info.province, info.city));
        tvMobile.setText(info.mobile);
        tvSignature.setText(info.personSign);
        // The stored birthday must match the "yyyy-MM-dd HH:mm:ss" pattern; only the date part is
        // shown, and the picker is preset to that day.
        if (!TextUtils.isEmpty(info.birthday)) {
            DateTime dateTime = DateTime.parse(info.birthday, DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss"));
            tvBirth.setText(dateTime.toString("yyyy-MM-dd"));
            try {
                datePicker.setSelectedItem(dateTime.getYear(), dateTime.getMonthOfYear(), dateTime.getDayOfMonth());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Joins province and city with one space and skips empty parts, e.g. ("A", "B") gives "A B",
     * ("A", null) gives "A " and (null, "B") gives "B".
     */
    private String joinAddress(String address, String city) {
        StringBuilder stringBuilder = new StringBuilder();
        if (!TextUtils.isEmpty(address)) {
            stringBuilder.append(address).append(" ");
        }
        if (!TextUtils.isEmpty(city)) {
            stringBuilder.append(city);
        }
        return stringBuilder.toString();
    }

    @OnClick({R.id.ll_user_info_avatar, R.id.ll_user_info_name, R.id.ll_user_info_sex, R.id.ll_user_info_birth,
            R.id.ll_user_info_address, R.id.ll_user_info_signature, R.id.ll_user_info_mobile})
    public void onViewClicked(View view) {
        // Every row needs loaded data, including the mobile row, which has no case below, so its
        // tap only runs this check.
        if (mPresenter.getPersonalInfo() == null) {
            AppUtils.showToastText("网络连接失败,请稍后再试");
            return;
        }

        switch (view.getId()) {
            case R.id.ll_user_info_avatar:
                ImageSelectorActivity.open(this,1,1);
                StatisticsTracker.onEvent("mine_info_avator");
                break;
            case R.id.ll_user_info_name:
                PersonalInfoEditActivity.start(this, PersonalInfoEditActivity.TYPE_NICKNAME, mPresenter.getNickName());
                StatisticsTracker.onEvent("mine_info_name");
                break;
            case R.id.ll_user_info_sex:
                // Either choice updates the label at once and sends 1 for 男 or 2 for 女 to the
                // presenter.
                new CustomAlertDialog(this)
                        .setTitle("请选择性别")
                        .setColor(true)
                        .addItem("男", () -> {
                            tvSex.setText("男");
                            mPresenter.sex(1);
                            StatisticsTracker.onEvent("mine_info_sex_se_SS");
                        })
                        .addItem("女", () -> {
                            tvSex.setText("女");
                            mPresenter.sex(2);
                            StatisticsTracker.onEvent("mine_info_sex_se_SS");
                        })
                        .show();
                StatisticsTracker.onEvent("mine_info_sex");
                break;
            case R.id.ll_user_info_birth:
                datePicker.show();
                StatisticsTracker.onEvent("mine_info_birthday");
                break;
            case R.id.ll_user_info_address:
                StatisticsTracker.onEvent("mine_info_address");
                // CityPickCallback receives the city chosen once the city data has loaded.
                CityInfoManager.loadCityInfo(PersonalInfoActivity.this, new CityPickCallback(this));
                break;
            case R.id.ll_user_info_signature:
                PersonalInfoEditActivity.start(this, PersonalInfoEditActivity.TYPE_SIGNATURE, mPresenter.personSign());
                StatisticsTracker.onEvent("mine_info_sign");
                break;
        }
    }
}
