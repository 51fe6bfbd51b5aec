/*
 * Shows the titles a club offers and lets the user give one to a member. initData reads the club
 * and member ids from the intent, sets up a one-type list and requests the titles. The list
 * callback and the select listener reach back into jobList and selectedIndex through the static
 * accessors. The save item posts the chosen title's id for that member, and nothing is sent until
 * a row has been picked.
 */
package com.selreria.crosscountry.club.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.Menu;
import android.view.MenuItem;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.selreria.crosscountry.bean.ClubJobManageRes;
import com.selreria.crosscountry.bean.request.ClubMemberReq;
import com.selreria.crosscountry.club.adapter.viewbinder.ClubSetJobViewBinder;
import com.selreria.crosscountry.wiget.emptyView.UIEmptyView;
import com.telbelix.MVPBaseActivity;
import com.netease.nim.uikit.api.wrapper.NimToolBarOptions;
import com.yueyexia.app.R;

import app.club.listener.SetJobCallback;
import app.club.listener.SetJobListCallback;
import app.club.listener.SetJobSelectListener;
import app.divider.RecyclerDivider;
import app.http.GsonUtils;
import app.http.HttpPost;
import common.mvp.BasePresenter;
import app.util.AppUtils;

import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

public class ClubSetJobActivity extends MVPBaseActivity<BasePresenter> {
    public MultiTypeAdapter adapter;
    @BindView(R.id.ui_tip_view)
    public UIEmptyView emptyView;
    public ClubMemberReq memberReq;

    @BindView(R.id.rv_list)
    public RecyclerView rvList;
    public ClubSetJobViewBinder viewBinder;
    /**
     * The row that was picked. -1 means nothing is picked yet, and the save handler checks for
     * that before it sends anything.
     */
    public int selectedIndex = -1;
    /**
     * Both ids default to 0 when the intent lacks them, and the requests below send them as they
     * are.
     */
    public int clubId = 0;
    public int toUserId = 0;
    /**
     * Null until it is stored through setJobList. setUserJobType indexes into it, so it must be
     * filled before a save with a selection.
     */
    public List<ClubJobManageRes> jobList = null;

    // Accessors used by the list callbacks and the item select listener.
    public static List setJobList(ClubSetJobActivity clubSetJobActivity, List list) {
        clubSetJobActivity.jobList = list;
        return list;
    }

    public static int getClubId(ClubSetJobActivity clubSetJobActivity) {
        return clubSetJobActivity.clubId;
    }

    public static int setSelectedIndex(ClubSetJobActivity clubSetJobActivity, int index) {
        clubSetJobActivity.selectedIndex = index;
        return index;
    }

    public static MultiTypeAdapter getAdapter(ClubSetJobActivity clubSetJobActivity) {
        return clubSetJobActivity.adapter;
    }

    public static List<ClubJobManageRes> getJobList(ClubSetJobActivity clubSetJobActivity) {
        return clubSetJobActivity.jobList;
    }

    /**
     * Starts the screen for a result under the caller's request code. These extra keys must match
     * the ones initData reads, including the capital ID in toUserID.
     */
    public static void start(Activity activity, int clubId, int toUserId, int requestCode) {
        Intent intent = new Intent(activity, ClubSetJobActivity.class);
        intent.putExtra("clubId", clubId);
        intent.putExtra("toUserID", toUserId);
        activity.startActivityForResult(intent, requestCode);
    }

    private void getList() {
        // Posts the shared request that initData built from the club id.
        HttpPost.postJson(this, "http://api.app.example/v17/ClubUser/GetUserTypeList", GsonUtils.toJson3(this.memberReq), new SetJobListCallback(this));
    }

    private void setUserJobType(int position) {
        // Uses a fresh request, so the shared memberReq used for the list stays unchanged. For
        // position 2, the id sent is that of the third entry in jobList, and the position is also
        // passed to the callback.
        ClubMemberReq clubMemberReq = new ClubMemberReq(this.clubId);
        clubMemberReq.ouid = this.toUserId;
        clubMemberReq.typeID = this.jobList.get(position).id;
        HttpPost.postJson(this, "http://api.app.example/v17/ClubUser/SetUserType", GsonUtils.toJson3(clubMemberReq), new SetJobCallback(this, position));
    }

    @Override
    public int getContentID() {
        return R.layout.activity_club_set_job;
    }

    @Override
    public void initData() {
        setToolBar(new NimToolBarOptions("设置头衔"));
        if (getIntent() != null) {
            this.clubId = getIntent().getIntExtra("clubId", 0);
            this.toUserId = getIntent().getIntExtra("toUserID", 0);
        }
        // Built after the intent is read, so it carries the real club id and not the default 0.
        this.memberReq = new ClubMemberReq(this.clubId);
        this.adapter = new MultiTypeAdapter();
        this.viewBinder = new ClubSetJobViewBinder(this, new SetJobSelectListener(this));
        // Only ClubJobManageRes items have a binder registered in this adapter.
        this.adapter.register(ClubJobManageRes.class, this.viewBinder);
        this.rvList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        this.rvList.setAdapter(this.adapter);
        this.rvList.addItemDecoration(new RecyclerDivider(this, R.dimen.space_2px, R.color.drive_line_f3f3f3));
        // Requested last, once the adapter exists for the response to fill.
        getList();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_save, menu);
        // Relabels the save menu's item as "Confirm" for this screen.
        menu.findItem(R.id.menu_save).setTitle("确定");
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == R.id.menu_save) {
            int index = this.selectedIndex;
            // With no row picked, nothing is sent and a toast asks the user to choose a title. In
            // both cases the item is passed on to the base class.
            if (index != -1) {
                setUserJobType(index);
            } else {
                AppUtils.showToastText("请设置一个头衔");
            }
        }
        return super.onOptionsItemSelected(menuItem);
    }
}
