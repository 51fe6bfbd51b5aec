/*
 * Renders the club detail header inside a multi-type RecyclerView: the notice line, four counters,
 * a horizontal strip of albums and a strip holding the club's current exercise. On each bind the
 * binder stores the latest ClubDetailInfo in a field, clears and refills two item lists that
 * belong to the binder, and refreshes two nested adapters that are created once. Tapping the
 * notice or a counter reads that stored info to open a dialog or start another activity. The
 * header is made to span every column when it sits in a staggered grid.
 */
package com.selreria.crosscountry.club.viewbinder;

import android.app.Activity;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selreria.crosscountry.bean.ClubAlbumInfo;
import com.selreria.crosscountry.bean.ClubDetailInfo;
import com.selreria.crosscountry.bean.ExerciseListInfoRes;
import com.selreria.crosscountry.club.activity.ClubAffairActivity;
import com.selreria.crosscountry.club.activity.ClubAlbumListActivity;
import com.selreria.crosscountry.club.activity.ClubExerciseActivity;
import com.selreria.crosscountry.club.activity.ClubMemberManageActivity;
import com.selreria.crosscountry.club.activity.ClubTravelsListActivity;
import com.selreria.crosscountry.user.ui.activity.PersonalInfoEditActivity;
import com.netease.nim.demo.MyApplication;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder;
import com.widget.DividerDecoration;
import com.widget.dialog.CustomDialog;
import com.yueyexia.app.R;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public class ClubDetailInfoViewbinder extends ItemViewBinder<ClubDetailInfo, RecyclerView.ViewHolder> {

    Activity activity;
    int clubId;
    /**
     * Set on every bind and read later by the click handlers and the notice dialog, so it always
     * holds the most recently bound info and is null until the first bind.
     */
    ClubDetailInfo clubDetailInfo;
    /**
     * The two adapters and their item lists are created once per binder, so any holder bound by
     * this binder shows the same lists, which each bind clears and refills.
     */
    private MultiTypeAdapter albumAdapter  = new MultiTypeAdapter();
    private MultiTypeAdapter exerciseAdapter  = new MultiTypeAdapter();
    private final Items albumItems       = new Items();
    private final Items exerciseItems       = new Items();
    /**
     * Kept as a field so each bind can pass the club's join mode to the add-album tile.
     */
    private ClubAddAlbumViewBinder addAlbumViewBinder;

    public ClubDetailInfoViewbinder(Activity activity, int clubId) {
        this.activity = activity;
        this.clubId   = clubId;
        // Runs after activity and clubId are assigned, because the registered binders are built
        // from them.
        registerBinders();
    }

    public void updateClubInfo(ClubDetailInfo clubDetailInfo) {
    }

    private void registerBinders() {
        exerciseAdapter.register(ExerciseListInfoRes.class, new ClubExerciseViewBinder(activity));
        albumAdapter.register(ClubAlbumInfo.class, new AlbumItemViewBinder(activity));
        addAlbumViewBinder = new ClubAddAlbumViewBinder(activity, clubId);
        // Registering String lets the plain "add" placeholder that bindClubInfo appends be drawn
        // as an add-album tile.
        albumAdapter.register(String.class, addAlbumViewBinder);
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater,
                                                         @NonNull ViewGroup viewGroup) {
        return inflateViewHolder(layoutInflater, viewGroup);
    }

    @NonNull
    protected ClubAlbumViewHolder inflateViewHolder(@NonNull LayoutInflater inflater,
                                                    @NonNull ViewGroup parent) {
        // Passing the parent with attach set to false gives the root the parent's layout params
        // without adding it; RecyclerView attaches it itself.
        View root = inflater.inflate(R.layout.item_club_album_info, parent, false);
        return new ClubAlbumViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder,
                                    @NonNull ClubDetailInfo clubDetailInfo) {
        // The cast holds because inflateViewHolder, this binder's only holder factory, always
        // returns a ClubAlbumViewHolder.
        bindClubInfo((ClubAlbumViewHolder) holder, clubDetailInfo);
    }

    protected void bindClubInfo(@NonNull final ClubAlbumViewHolder holder,
                                @NonNull ClubDetailInfo clubDetailInfo) {
        this.clubDetailInfo = clubDetailInfo;
        holder.exerciseMore.setOnClickListener(new ExerciseMoreClickListener(this));

        // A null or empty notice hides the header line entirely.
        if (TextUtils.isEmpty(clubDetailInfo.getNotice())) {
            holder.tvClubAnnouncation.setVisibility(View.GONE);
        } else {
            holder.tvClubAnnouncation.setVisibility(View.VISIBLE);
            // Line breaks become literal backslash sequences so the header stays on one line; for
            // example "A" newline "B" shows as A\nB.
            holder.tvClubAnnouncation.setText(clubDetailInfo.getNotice()
          .replace("\n", "\\n")
          .replace("\r", "\\r"));
            // Focus the notice shortly after binding so it starts scrolling
            Observable.timer(200L, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                    .subscribe(l -> {
                        // The timer fires once on the main thread 200 ms later; its subscription
                        // is not kept, so it is not cancelled if the holder is rebound first.
                        if (holder.tvClubAnnouncation != null) {
                            holder.tvClubAnnouncation.setSelected(true);
                            holder.tvClubAnnouncation.setFocusable(true);
                            holder.tvClubAnnouncation.requestFocus();
                        }
                    });
        }

        // Counts are converted with String.valueOf because setText(int) would treat the number as
        // a string resource id.
        holder.tvClubMemberNum.setText(String.valueOf(clubDetailInfo.getClubInfo().getUserCount()));
        holder.tvClubExerciseNum.setText(String.valueOf(clubDetailInfo.getClubInfo()
        .getActivityCount()));
        holder.tvClubTravelNum.setText(String.valueOf(clubDetailInfo.getClubInfo()
        .getTravelsCount()));
        holder.tvClubImportantNum.setText(String.valueOf(clubDetailInfo.getClubInfo()
        .getBigEventCount()));

        // Setup runs only while the strip has no adapter, so a recycled holder does not get a
        // second layout manager or adapter.
        if (holder.rvAlbums.getAdapter() == null) {
            albumAdapter.setItems(albumItems);
            holder.rvAlbums.setLayoutManager(
                    new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
            holder.rvAlbums.setAdapter(albumAdapter);
        }

        // The same guard keeps addItemDecoration from stacking another divider on every rebind.
        if (holder.clubExercise.getAdapter() == null) {
            exerciseAdapter.setItems(exerciseItems);
            holder.clubExercise.addItemDecoration(DividerDecoration.builder()
                    .setStartSkip(0)
                    .setColor(10)
                    .build());
            holder.clubExercise.setLayoutManager(new LinearLayoutManager(activity,
                    LinearLayoutManager.HORIZONTAL, false));
            holder.clubExercise.setAdapter(exerciseAdapter);
        }
        // Clearing before refilling keeps a rebind from duplicating albums or exercises.
        albumItems.clear();
        exerciseItems.clear();
        // From here to the end of the method, the local activity hides the Activity field and
        // refers to the club's current exercise.
        ExerciseListInfoRes activity = clubDetailInfo.activityInfo;
        List<ExerciseListInfoRes> exerciseListInfoRes = new ArrayList<>();
        if (activity != null){
            exerciseListInfoRes.add(activity);
            // isJoin equal to 1 picks the first label and any other value the second; when there
            // is no exercise the label is left as it was, but the section is hidden below.
            if  (activity.isJoin == 1){
                holder.clubExerciseTx.setText("正在参加的活动");
            }else {
                holder.clubExerciseTx.setText("正在进行的活动");
            }
        }
        exerciseItems.addAll(exerciseListInfoRes);
        // The list holds at most one exercise, so the section shows only when activityInfo is
        // non-null.
        if (exerciseItems.isEmpty()){
           holder.llClubExercise.setVisibility(View.GONE);
        }else {
            holder.llClubExercise.setVisibility(View.VISIBLE);
            exerciseAdapter.notifyDataSetChanged();
        }
        List<ClubAlbumInfo> albums = clubDetailInfo.getAlbumList();
        // A missing album list is treated as empty.
        if (albums == null) {
            albums = new ArrayList<>();
        }
        // Only the first six albums are shown; with nine albums subList(0, 6) keeps indices 0 to
        // 5.
        if (albums.size() > 6) {
            albums = clubDetailInfo.getAlbumList()
                    .subList(0, 6);
        }
        albumItems.addAll(albums);

        // Members holding right 12 get an "add album" entry
        if (clubDetailInfo.getClubInfo()
                .getIsJoin() == 1) {
            int[] rights = clubDetailInfo.getRights();
            for (int right : rights) {
                if (right == 12) {
                    albumItems.add("add");
                    break;
                }
            }
        }

        // The outer adapter's size tells whether the header has anything after it: with only this
        // header (size 1) one empty hint is shown, and with further items both hints stay hidden.
        if (albumItems.isEmpty()) {
            holder.llClubAlbumContainer.setVisibility(View.GONE);
            if (getAdapter().getItems().size() <= 1) {
                holder.tvClubEmptyAlbum.setVisibility(View.VISIBLE);
                holder.tvClubEmptyTravels.setVisibility(View.GONE);
            } else {
                holder.tvClubEmptyAlbum.setVisibility(View.GONE);
                holder.tvClubEmptyTravels.setVisibility(View.GONE);
            }
        } else {
            holder.llClubAlbumContainer.setVisibility(View.VISIBLE);
            // With albums present but nothing after the header, the travels hint is shown in place
            // of the album hint.
            if (getAdapter().getItems().size() <= 1) {
                holder.tvClubEmptyAlbum.setVisibility(View.GONE);
                holder.tvClubEmptyTravels.setVisibility(View.VISIBLE);
            } else {
                holder.tvClubEmptyAlbum.setVisibility(View.GONE);
                holder.tvClubEmptyTravels.setVisibility(View.GONE);
            }
            // The add tile gets the join mode before the refresh redraws it; this runs only when
            // the strip is non-empty.
            addAlbumViewBinder.setUserId(clubDetailInfo.getJoinMode());
            albumAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        applyFullSpan((ClubAlbumViewHolder) holder);
    }

    /**
     * Calling super here keeps the base attach behaviour, since onViewAttachedToWindow delegates
     * its whole body to this method.
     */
    protected void applyFullSpan(@NonNull ClubAlbumViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
        // The header spans every column only in a StaggeredGridLayoutManager; under any other
        // layout manager the params are left unchanged.
        if (params != null && params instanceof StaggeredGridLayoutManager.LayoutParams) {
            ((StaggeredGridLayoutManager.LayoutParams) params).setFullSpan(true);
        }
    }

    /**
     * An inner class, so its handlers read the binder's activity, clubId and last-bound
     * clubDetailInfo.
     */
    class ClubAlbumViewHolder extends BaseViewHolder {

        @BindView(R.id.tv_club_announcation) TextView   tvClubAnnouncation;
        @BindView(R.id.tv_club_member_num) TextView     tvClubMemberNum;
        @BindView(R.id.tv_club_exercise_num) TextView   tvClubExerciseNum;
        @BindView(R.id.tv_club_travel_num) TextView     tvClubTravelNum;
        @BindView(R.id.tv_club_important_num) TextView  tvClubImportantNum;
        @BindView(R.id.tv_club_album) TextView          tvClubAlbum;
        @BindView(R.id.rv_albums) RecyclerView          rvAlbums;
        @BindView(R.id.ll_club_album_container) LinearLayout                  llClubAlbumContainer;
        @BindView(R.id.tv_club_empty_album) TextView    tvClubEmptyAlbum;
        @BindView(R.id.tv_club_empty_travels) TextView  tvClubEmptyTravels;
        @BindView(R.id.ll_club_exercise) LinearLayout   llClubExercise;
        @BindView(R.id.rv_club_exercise) RecyclerView clubExercise;
        @BindView(R.id.club_exercise_more) TextView exerciseMore;
        @BindView(R.id.club_exercise_tag) TextView clubExerciseTx;

        public ClubAlbumViewHolder(View itemView) {
            super(itemView);
            // ButterKnife fills the annotated views from itemView; the fields stay null until this
            // runs.
            ButterKnife.bind(this, itemView);
        }

        @OnClick({
                R.id.tv_club_announcation, R.id.ll_club_member_num, R.id.ll_club_travel_num,
                R.id.ll_club_exercise_num, R.id.ll_club_important_num, R.id.tv_club_album
        })
        public void onViewClicked(View view) {
            // Each case reads the info from the latest bind; the travels list gets the id from
            // that info, while affairs and albums use the clubId passed to the constructor.
            switch (view.getId()) {
                case R.id.tv_club_announcation:
                    showNoticeDialog();
                    break;
                case R.id.ll_club_member_num:
                    ClubMemberManageActivity.start(activity, clubDetailInfo.getClubInfo().getId(), clubDetailInfo.getClubInfo().getUserCount());
                    break;
                case R.id.ll_club_travel_num:
                    ClubTravelsListActivity.start(activity, clubDetailInfo.getClubInfo().getId());
                    break;
                case R.id.ll_club_exercise_num:
                    ClubExerciseActivity.start(activity, clubDetailInfo.getClubInfo());
                    break;
                case R.id.ll_club_important_num:
                    ClubAffairActivity.start(activity, clubId);
                    break;
                case R.id.tv_club_album:
                    // The album list also receives the join flag, so it can offer the same
                    // membership-gated options.
                    ClubAlbumListActivity.start(activity, clubId,clubDetailInfo.getClubInfo().getIsJoin());
                    break;
            }
        }

        private void showNoticeDialog() {
            CustomDialog dialog = new CustomDialog(activity);
            // The dialog layout is inflated with the application context and takes rvAlbums only
            // for layout params, without being attached to it.
            View inflate = LayoutInflater.from(MyApplication.getInstance())
                    .inflate(R.layout.dialog_club_notice, rvAlbums, false);
            dialog.setContentView(inflate);

            TextView tvNoticeEdit = (TextView) inflate.findViewById(R.id.tv_club_notice_edit);
            // Only user types 1 and 2 may edit the notice
            int userType = clubDetailInfo.getClubInfo().getUserType();
            if (userType == 1 || userType == 2) {
                tvNoticeEdit.setVisibility(View.VISIBLE);
            } else {
                tvNoticeEdit.setVisibility(View.GONE);
            }
            // The listener is set even when the button is hidden, but a gone view receives no
            // taps, so only user types 1 and 2 can open the editor.
            tvNoticeEdit.setOnClickListener(view -> {
                PersonalInfoEditActivity.start(activity, 4359,
                        clubDetailInfo.getNotice());
                // The dialog is dismissed after the edit screen starts, so returning from it does
                // not show a stale notice.
                dialog.dismiss();
            });
            HeadImageView ivCreatorHead = (HeadImageView) inflate.findViewById(R.id.iv_club_notice_creator_head);
            ivCreatorHead.loadAvatar(clubDetailInfo.getUpdateNoticeUserImgUrl());
            ivCreatorHead.setOnClickListener(v -> {
            });

            TextView ivCreatorName = (TextView) inflate.findViewById(R.id.iv_club_notice_creator_name);
            ivCreatorName.setText(clubDetailInfo.getUpdateNoticeUserName());
            ivCreatorName.setOnClickListener(v -> {
            });

            TextView tvCreateTime = (TextView) inflate.findViewById(R.id.iv_club_notice_create_time);
            tvCreateTime.setText(clubDetailInfo.getUpdateNoticeTime());

            TextView tvNoticeContent = (TextView) inflate.findViewById(R.id.iv_club_notice_content);
            // The dialog is reachable only by tapping the notice, and that view is visible only
            // when the bound notice is non-empty. The full notice keeps its line breaks here,
            // unlike the one-line header.
            String notice = clubDetailInfo.getNotice();
            tvNoticeContent.setText(notice);

            // Shown only after every field is filled, so the dialog never appears half-populated.
            dialog.show();
        }
    }
}
