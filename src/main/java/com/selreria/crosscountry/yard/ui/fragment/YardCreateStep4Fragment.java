/*
 * Lets the user edit a list of guide entries that lives on the static
 * YardCreateActivity.requestInfo, so rows added or removed here change that request's list
 * directly. onActivityCreated builds the title bar and RecyclerView, then setData binds the list,
 * seeding one blank entry when it is null or empty. Clicks either post a YardStepEventBus step
 * code, append a blank row, or prune, validate and trim the entries before posting the next step
 * code.
 */
package com.selreria.crosscountry.yard.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selreria.crosscountry.bean.YardGuideInfo;
import com.selreria.crosscountry.bean.YardStepEventBus;
import com.selreria.crosscountry.yard.presenter.fragment.YardCreateBasePresenter;
import com.selreria.crosscountry.yard.ui.activity.YardCreateActivity;
import com.netease.nim.uikit.api.wrapper.NimToolBarOptions;
import com.netease.nim.uikit.common.activity.ToolBarOptions;
import com.yueyexia.app.R;

import app.divider.RecyclerDivider;
import app.util.AppUtils;
import app.comment.CommonUtils;
import app.comment.StatisticsTracker;
import app.yard.create.listener.BaseYardMediaFragment;
import app.ui.adapter.YardGuideStepAdapter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class YardCreateStep4Fragment extends BaseYardMediaFragment<YardCreateBasePresenter> {

    @BindView(R.id.iv_title_back)
    public ImageView ivBack;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_title_right)
    public TextView tvTitleRight;
    @BindView(R.id.rlv_yard_guide)
    public RecyclerView rlvYardGuide;
    @BindView(R.id.bt_next_or_submit)
    public Button btNextSubmit;

    /**
     * Created in setupViews; setData and the add-row click rely on it being non-null.
     */
    public YardGuideStepAdapter adapter4;
    /**
     * Same list object as requestInfo's place-guide list, so edits here need no copy-back.
     */
    public List<YardGuideInfo> guideList;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // setupViews must run first: setData calls adapter4.setData, and adapter4 is only created
        // in setupViews, so swapping these would throw a NullPointerException.
        setupViews();
        setData();
    }

    private void setData() {
        guideList = YardCreateActivity.requestInfo.getPlaceguideInfoList();
        // A null list is replaced and stored back on requestInfo before the blank row is added,
        // keeping the field and the request pointing at one list.
        if(guideList == null){
            guideList = new ArrayList<>();
            YardCreateActivity.requestInfo.setPlaceguideInfoList(guideList);
            guideList.add(new YardGuideInfo());
        }else{
            // An empty list gets the same treatment, so the form always opens with at least one
            // row to fill in.
            if(guideList.size() == 0){
                guideList = new ArrayList<>();
                YardCreateActivity.requestInfo.setPlaceguideInfoList(guideList);
                guideList.add(new YardGuideInfo());
            }
        }
        adapter4.setData(guideList);
    }

    private void setupViews() {
        tvTitle.setText(R.string.guide_information);
        ToolBarOptions options = new NimToolBarOptions();
        ivBack.setImageResource(options.navigateId);
        tvTitleRight.setText(R.string.add_guide);
        // The list does not scroll on its own inside a nested-scrolling parent.
        rlvYardGuide.setNestedScrollingEnabled(false);
        adapter4 = new YardGuideStepAdapter(getActivity());
        RecyclerDivider divider = new RecyclerDivider(getActivity(), R.dimen.space_30px, R.color.drive_line_edecf1);
        rlvYardGuide.addItemDecoration(divider);
        rlvYardGuide.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        rlvYardGuide.setAdapter(adapter4);
    }

    @OnClick({R.id.iv_title_back, R.id.tv_title_right, R.id.bt_next_or_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                // Back is not handled here; it only posts step code 102 for a YardStepEventBus
                // subscriber to act on.
                org.greenrobot.eventbus.EventBus.getDefault().post(new YardStepEventBus(102));
                break;
            case R.id.tv_title_right:
                // There is no cap on rows; each tap appends one blank entry and rebinds the whole
                // list.
                guideList.add(new YardGuideInfo());
                adapter4.setData(guideList);
                break;
            case R.id.bt_next_or_submit:
                // Drop empty guides and validate the remaining ones before going on
                Iterator<YardGuideInfo> iterator = guideList.iterator();
                // An explicit iterator lets entries be removed during the walk without a
                // ConcurrentModificationException.
                while (iterator.hasNext()) {
                    YardGuideInfo info = iterator.next();
                    // Null or empty entries are removed at once, so the list stays pruned even if
                    // a later entry fails a check and the method returns early.
                    if (info == null || info.isEmpty()) {
                        iterator.remove();
                    } else {
                        // Checks run in order and the first failure shows a toast and returns, so
                        // no step event is posted and later entries are not trimmed. A non-empty
                        // name is judged after trimming.
                        if (!TextUtils.isEmpty(info.getGuideName()) && !CommonUtils.isSafeText(info.getGuideName().trim())) {
                            AppUtils.showToastText("昵称不能包含特殊符号！");
                            return;
                        }
                        // The phone is only checked when present, so an entry without one can
                        // pass.
                        if (!TextUtils.isEmpty(info.getMobile()) && !CommonUtils.isMobileNumber(info.getMobile().trim())) {
                            AppUtils.showToastText("请输入正确手机号！");
                            return;
                        }
                        // A name becomes required once a phone or summary is filled in: phone set
                        // with a blank name stops here, while a name alone passes.
                        if (!TextUtils.isEmpty(info.getMobile()) && TextUtils.isEmpty(info.getGuideName())) {
                            AppUtils.showToastText("请输入向导名称！");
                            return;
                        }
                        if (!TextUtils.isEmpty(info.getSummary()) && TextUtils.isEmpty(info.getGuideName())) {
                            AppUtils.showToastText("请输入向导名称！");
                            return;
                        }
                        // A null phone stays null instead of becoming an empty string.
                        info.setMobile(info.getMobile() == null ? null : info.getMobile().trim());
                        info.setGuideName(info.getGuideName().trim());
                    }
                }
                // Reached only when every remaining entry passed, so step code 435 is posted with
                // a pruned and trimmed list.
                org.greenrobot.eventbus.EventBus.getDefault().post(new YardStepEventBus(435));
                AppUtils.hideKeyboard(btNextSubmit);
                StatisticsTracker.onEvent("ph_site_PE_CE");
                break;
        }
    }

    @Override
    public int getContentID() {
        return R.layout.yard_create_step4_fragment;
    }
}
