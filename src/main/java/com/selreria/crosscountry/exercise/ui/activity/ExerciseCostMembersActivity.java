/*
 * Lets the user pick which members join an exercise, shows what the picked members cost, and
 * returns the picked list to the caller. start packs the exercise id, the adult and child prices
 * and an earlier selection into an Intent. initData reads them back, hands the Intent to the
 * presenter, asks it for members and registers for EventBus events. The presenter answers through
 * showSignResult. The presenter's member list is shared state: the select-all button, the search
 * box, the NumberHolder handler and the save menu all read or change it.
 */
package com.selreria.crosscountry.exercise.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.selreria.crosscountry.bean.ExerciseMemberRes;
import com.selreria.crosscountry.bean.MemberManagerRes;
import com.selreria.crosscountry.exercise.adapter.viewBinder.ExerciseCostViewBinder;
import com.selreria.crosscountry.exercise.presenter.ExerciseCostMembersPresenter;
import com.selreria.crosscountry.wiget.emptyView.UIEmptyView;
import com.telbelix.MVPBaseActivity;
import com.netease.nim.uikit.api.wrapper.NimToolBarOptions;
import com.yueyexia.app.R;

import app.divider.RecyclerDivider;
import app.exercise.callback2.ExerciseSignView;
import app.exercise.model.NumberHolder;
import app.util.AppUtils;
import me.drakeet.multitype.MultiTypeAdapter;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ExerciseCostMembersActivity extends MVPBaseActivity<ExerciseCostMembersPresenter>
        implements ExerciseSignView {
    public double adultMoney;
    public double childMoney;
    public ExerciseMemberRes exerciseMemberRes;
    @BindView(R.id.rv_exercise_cost_members_list)
    public RecyclerView rvMembersList;
    @BindView(R.id.ui_tip_view)
    public UIEmptyView emptyView;
    @BindView(R.id.tv_select)
    public TextView tvSelect;
    @BindView(R.id.tv_total)
    public TextView tvTotal;
    public MultiTypeAdapter adapter;
    public ExerciseCostViewBinder binder;


    /**
     * Launches with request code 352. The chosen members come back under the same
     * "INTENT_EXERCISE_FLAG_RESULT" key that carries the earlier selection in.
     */
    public static void start(Activity context, int eid, double adult, double child, ExerciseMemberRes memberRes) {
        Intent intent = new Intent(context, ExerciseCostMembersActivity.class);
        intent.putExtra("INTENT_KEY_EXERCISE_ID", eid);
        intent.putExtra("adultMoney", adult);
        intent.putExtra("childMoney", child);
        intent.putExtra("INTENT_EXERCISE_FLAG_RESULT", memberRes);
        context.startActivityForResult(intent, 352);
    }

    @Override
    public int getContentID() {
        return R.layout.activity_exercise_cost_members;
    }

    @Override
    public void initData() {
        NimToolBarOptions options = new NimToolBarOptions("参与人员");
        setToolBar(options);

        // Both prices default to 0 when the extras are absent, so every total then shows 0.00.
        adultMoney = getIntent().getDoubleExtra("adultMoney", 0);
        childMoney = getIntent().getDoubleExtra("childMoney", 0);

        // exerciseMemberRes stays null when no earlier selection was passed; the total below and
        // the matching in showSignResult both check for that.
        Serializable serializableExtra = getIntent().getSerializableExtra("INTENT_EXERCISE_FLAG_RESULT");
        AppUtils.castTo(serializableExtra);
        exerciseMemberRes = (ExerciseMemberRes) serializableExtra;

        mPresenter.initData(getIntent());

        adapter = new MultiTypeAdapter();
        // The binder gets the earlier selection, and this activity later rewrites its selectMode
        // and member fields to change how rows draw.
        binder = new ExerciseCostViewBinder(this, exerciseMemberRes);
        adapter.register(MemberManagerRes.class, binder);
        rvMembersList.setLayoutManager(new LinearLayoutManager(ExerciseCostMembersActivity.this, LinearLayoutManager.VERTICAL,
                false));
        rvMembersList.setAdapter(adapter);
        rvMembersList.addItemDecoration(new RecyclerDivider(this, R.dimen.space_2px, R.color.drive_line_ededf0));

        // The empty view stays up until showSignResult either hides it or swaps in a no-data or
        // error state.
        emptyView.show(true);
        mPresenter.getExerciseMembers();

        //计算已选人员的费用合计
        double total = 0;
        // Each selected member adds adults*adultMoney + children*childMoney. For example, 2 adults
        // at 100 and 1 child at 50 gives 250, shown as "总计:250.00元". With no earlier selection,
        // tvTotal keeps its layout text.
        if (exerciseMemberRes != null) {
            for (int i = 0; i < exerciseMemberRes.getListActivitiyUser().size(); i++) {
                MemberManagerRes member = exerciseMemberRes.getListActivitiyUser().get(i);
                if (member.isSelect) {
                    total += member.getUserCount() * adultMoney + member.getUserCountChild() * childMoney;
                }
            }
            tvTotal.setText(String.format("总计:%.2f元", total));
        }

        // Paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Subscribe
    public void onEvent(NumberHolder holder) {
        double money = 0;
        int selectPeopleNum = 0;
        for (int i = 0; i < mPresenter.getMemberResList().size(); i++) {
            MemberManagerRes allMember = mPresenter.getMemberResList().get(i);
            if (allMember.isSelect) {
                selectPeopleNum++;
                money += allMember.getUserCount() * adultMoney + allMember.getUserCountChild() * childMoney;
            }
        }
        tvTotal.setText(String.format("总计:%.2f元", money));

        if ((selectPeopleNum != 0 && selectPeopleNum == mPresenter.getMemberResList().size())) {
            tvSelect.setSelected(true);
        } else {
            tvSelect.setSelected(false);
        }
    }


    @Override
    public void showSignResult(boolean ok) {
        // On success with a non-empty list, each member whose user ID matches an entry in the
        // earlier selection takes that entry's adult and child counts and is marked selected. The
        // first match ends the inner search.
        adapter.notifyDataSetChanged();
        if (ok) {
            List<MemberManagerRes> items = mPresenter.getMemberResList();
            if (items != null && !items.isEmpty()) {
                binder.selectMode = 2;
                int count = 0;
                if (exerciseMemberRes != null) {
                    for (int i = 0; i < items.size(); i++) {
                        for (int j = 0; j < exerciseMemberRes.getListActivitiyUser().size(); j++) {
                            if (exerciseMemberRes.getListActivitiyUser().get(j).getUserID() == items.get(i).getUserID()) {
                                items.get(i).setUserCount(exerciseMemberRes.getListActivitiyUser().get(j).getUserCount());
                                items.get(i).setUserCountChild(exerciseMemberRes.getListActivitiyUser().get(j).getUserCountChild());
                                items.get(i).isSelect = true;
                                break;
                            }
                        }
                        if (true == items.get(i).isSelect) {
                            count++;
                        }
                    }
                }

                // The button is only ever switched on here and never cleared, so a partial match
                // leaves its previous state.
                if (count != 0 && count == items.size()) {
                    tvSelect.setSelected(true);
                }
                adapter.setItems(items);
                adapter.notifyDataSetChanged();
                emptyView.hide();
                // isFirstLoad turns false only after a non-empty success, so an empty result
                // followed by a failure still shows the full error view rather than a toast.
                isFirstLoad = false;
                return;
            } else {
                emptyView.show(true);
                emptyView.showNotData("暂无参与人员");
            }
        } else {
            if (isFirstLoad) {
                emptyView.showError();
            } else {
                AppUtils.showToastResId(R.string.network_is_not_available);
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_save, menu);
        // Reuses the save menu item but retitles it with the confirm string.
        menu.findItem(R.id.menu_save).setTitle(R.string.ok);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        //确定 提交并返回成员
        if (id == R.id.menu_save) {
            Intent intent = new Intent();
            ExerciseMemberRes memberRes = new ExerciseMemberRes();
            List<MemberManagerRes> member = mPresenter.getMemberResList();
            // Every member is priced before the unselected ones are dropped. Removal happens in
            // place on the list the presenter returned, and i-- keeps the index on the element
            // that shifts into the freed slot. For [A selected, B not, C selected], i=1 removes B,
            // drops back to 0, then moves to 1 and reaches C.
            for (int i = 0; i < member.size(); i++) {
                MemberManagerRes res = member.get(i);
                res.setMoney(res.getUserCount() * adultMoney + res.getUserCountChild() * childMoney);
                if (!member.get(i).isSelect) {
                    member.remove(i);
                    i--;
                }
            }
            memberRes.setListActivitiyUser(member);
            intent.putExtra("INTENT_EXERCISE_FLAG_RESULT", memberRes);
            setResult(RESULT_OK, intent);
            finish();
        }
        // Runs for any menu item, not only save.
        AppUtils.hideKeyboard(getWindow().getDecorView());
        return super.onOptionsItemSelected(item);
    }

    @OnClick({R.id.tv_select})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_select) {
            //1.处理数据
            double money = 0;
            for (int i = 0; i < mPresenter.getMemberResList().size(); i++) {
                MemberManagerRes allMember = mPresenter.getMemberResList().get(i);
                // Reads the button state before it is flipped below, so each isSelect ends up
                // matching the button's new state.
                allMember.isSelect = !tvSelect.isSelected();
                money += allMember.getUserCount() * adultMoney + allMember.getUserCountChild() * childMoney;
            }
            binder.member = null;
            //2.改变ViewBinder 绘制的方式

            if (!tvSelect.isSelected()) {
                tvSelect.setSelected(true);
                binder.selectMode = 1;
                tvTotal.setText(String.format("总计:%.2f元", money));
            } else {
                tvSelect.setSelected(false);
                binder.selectMode = 0;
                tvTotal.setText(String.format("总计:0.00元"));
            }
            adapter.notifyDataSetChanged();
        }
    }

    @OnTextChanged(value = R.id.tv_exercise_cost_members_search, callback = OnTextChanged.Callback.TEXT_CHANGED)
    public void onTextChange(CharSequence s) {
        List<MemberManagerRes> list = new ArrayList<>();
        for (int i = 0; i < mPresenter.getMemberResList().size(); i++) {
            if (mPresenter.getMemberResList().get(i).getNickName().contains(s)) {
                list.add(mPresenter.getMemberResList().get(i));
            }
        }
        if (s.toString().isEmpty()) {
            list.clear();
            list.addAll(mPresenter.getMemberResList());
        }
        adapter.setItems(list);
        adapter.notifyDataSetChanged();
        // An empty result shows a not-found message quoting the search text.
        if (list.isEmpty()) {
            emptyView.show(true);
            emptyView.showNotData("没有找到\"" + s.toString() + "\"相关结果");
        } else {
            emptyView.hide();
        }
    }
}
