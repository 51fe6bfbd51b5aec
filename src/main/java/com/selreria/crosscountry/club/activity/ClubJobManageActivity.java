/*
 * Lists the titles defined for one club and lets the user add or delete them. initData reads the
 * club id from the intent, builds the shared member request and loads the list through
 * JobManageListCallback. A menu item toggles edit mode, in which the adapter's delete callback
 * asks for confirmation before deleteJob posts the removal. Adding opens ClubAddJobActivity after
 * posting a sticky ClubJobEvent with the club id; a successful add or edit reloads the list and
 * marks the screen as changed, so pressing back returns RESULT_OK to the caller. Callbacks reach
 * this activity's state through the static accessors at the bottom.
 */
package com.selreria.crosscountry.club.activity;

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

import com.selreria.crosscountry.bean.ClubJobManageRes;
import com.selreria.crosscountry.bean.request.ClubMemberReq;
import com.selreria.crosscountry.club.adapter.ClubJobManageAdapter;
import com.selreria.crosscountry.wiget.transformer.NoTitleDialog;
import com.telbelix.MVPBaseActivity;
import com.netease.nim.uikit.api.wrapper.NimToolBarOptions;
import com.yueyexia.app.R;

import common.mvp.BasePresenter;

import app.divider.RecyclerDivider;
import app.http.GsonUtils;
import app.http.HttpPost;
import app.club.listener.JobManageDialogListener;
import app.club.listener.JobManageListCallback;
import app.club.listener.JobManageRemoveCallback;
import app.club.event.ClubJobEvent;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

public class ClubJobManageActivity extends MVPBaseActivity<BasePresenter> {

    @BindView(R.id.rv_list)
    public RecyclerView rvList;
    @BindView(R.id.bt_add_job)
    public TextView tvAdd;
    /**
     * Read from the "clubId" extra; stays 0 when there is no intent.
     */
    public int clubId;
    /**
     * One request object serves both the list and delete calls; deleteJob writes typeID into it
     * and that value remains on the object for later list requests.
     */
    public ClubMemberReq memberReq;
    /**
     * Result codes from the edit and add screens; onActivityResult treats both the same way.
     */
    public static final int REQUEST_EDIT_JOB = 1302;
    public final int REQUEST_ADD_JOB = 1303;
    public List<ClubJobManageRes> jobList;
    public ClubJobManageAdapter adapter;
    /**
     * editMode drives the menu title and the add button's visibility; changed decides whether back
     * returns RESULT_OK.
     */
    public boolean editMode, changed;

    /**
     * Started for a result so the caller can learn, through RESULT_OK, that titles were changed.
     */
    public static void start(Activity context, int clubId, int requestCode) {
        Intent intent = new Intent(context, ClubJobManageActivity.class);
        intent.putExtra("clubId", clubId);
        context.startActivityForResult(intent, requestCode);
    }

    @Override
    public int getContentID() {
        return R.layout.activity_club_job_manage;
    }

    @Override
    public void initData() {
        setToolBar(new NimToolBarOptions("成员头衔"));
        if (getIntent() != null) {
            clubId = getIntent().getIntExtra("clubId", 0);
        }
        memberReq = new ClubMemberReq(clubId);
        // The adapter reports a position to delete; the confirmation dialog's listener gets that
        // position and is expected to call the static deleteJob.
        adapter = new ClubJobManageAdapter(this, position -> {
            NoTitleDialog noTitleDialog = new NoTitleDialog(this, "确定要删除头衔吗?", new JobManageDialogListener(this, position));
            noTitleDialog.getDialog().show();
        });
        rvList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        rvList.setAdapter(adapter);
        rvList.addItemDecoration(new RecyclerDivider(this, R.dimen.space_2px, R.color.text_f8f8f9));
        getList();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Canceled results and results without an intent are ignored, even for the known request
        // codes.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        switch (requestCode) {
            case REQUEST_EDIT_JOB:
            case REQUEST_ADD_JOB:
                // Records that titles changed so onBackPressed reports RESULT_OK, then reloads the
                // list.
                changed = true;
                getList();
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Without a change no result is set, so the caller gets RESULT_CANCELED.
        if (changed) {
            setResult(RESULT_OK, new Intent());
        }
        super.onBackPressed();
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_save, menu);
        final MenuItem delete = menu.findItem(R.id.menu_save);
        // The item reads "cancel" while editing and "delete" otherwise; invalidateOptionsMenu
        // below causes this method to run again after each toggle.
        delete.setTitle(editMode ? R.string.cancel : R.string.delete);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_save) {
            // Edit mode can only be entered while the loaded list is non-empty; with a null or
            // empty list the item forces it off.
            if (jobList != null && !jobList.isEmpty()) {
                if (editMode) {
                    editMode = false;
                    adapter.setManageMode(editMode);
                } else {
                    editMode = true;
                    adapter.setManageMode(editMode);
                }
            } else {
                editMode = false;
                adapter.setManageMode(editMode);
            }
            // The add button is hidden while editing and shown again when editing ends.
            tvAdd.setVisibility(editMode ? View.GONE : View.VISIBLE);
            invalidateOptionsMenu();
        }
        return super.onOptionsItemSelected(item);
    }

    @OnClick(R.id.bt_add_job)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.bt_add_job) {
            // A sticky post stays available after this call, so ClubAddJobActivity can receive the
            // club id when it registers after starting.
            EventBus.getDefault().postSticky(new ClubJobEvent(clubId));
            ClubAddJobActivity.start(this, REQUEST_ADD_JOB);
        }
    }

    private void getList() {
        String url = "https://api.clubapp.example/v17/ClubUser/GetUserTypeList";
        String json = GsonUtils.toJson3(memberReq);
        HttpPost.postJson(this, url, json, new JobManageListCallback(this));
    }

    private void deleteJob(int position) {
        // The position indexes the adapter's current list; a position outside it throws
        // IndexOutOfBoundsException before any request is sent.
        memberReq.typeID = adapter.getJobs().get(position).id;
        String url = "https://api.clubapp.example/v17/ClubUser/DeleteUserType";
        String json = GsonUtils.toJson3(memberReq);
        // JobManageRemoveCallback gets the position so it can update the adapter at that index
        // once the server replies.
        HttpPost.postJson(this, url, json, new JobManageRemoveCallback(this, position));
    }

    // Accessors used by the request callbacks
    public static ClubJobManageAdapter getAdapter(ClubJobManageActivity activity) {
        // Static accessors let the callback classes read and replace this activity's adapter, club
        // id and loaded list.
        return activity.adapter;
    }

    public static int getClubId(ClubJobManageActivity activity) {
        return activity.clubId;
    }

    public static List<ClubJobManageRes> getJobList(ClubJobManageActivity activity) {
        return activity.jobList;
    }

    public static List<ClubJobManageRes> setJobList(ClubJobManageActivity activity, List<ClubJobManageRes> jobList) {
        // Stores the list the callback loaded, which onOptionsItemSelected checks when entering
        // edit mode, and returns the same list.
        activity.jobList = jobList;
        return jobList;
    }


    public static void deleteJob(ClubJobManageActivity activity, int position) {
        // Entry point for the confirmation listener, which has no access to the private deleteJob.
        activity.deleteJob(position);
    }
}
