/*
 * Builds the list for a travel detail screen from one TravelsDetailsRes. It starts with an author
 * header, then has either a single picture-grid row (mode 0) or one row per text or media
 * resource, then an optional album link, a combined place/route/praise block, and finally the
 * comments. initItems fills items with marker strings and data objects, getItemViewType maps each
 * entry to a holder type, and onBindViewHolder fills that holder from travelDetails.
 * yardInfoPosition records where the block sits, so comment inserts, removals and count refreshes
 * are placed relative to it. Praise and follow taps change travelDetails in place before the
 * server or the PraiseListener is told.
 */
package com.selreria.crosscountry.travels.adapter;

import android.app.Activity;
import android.graphics.Color;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.common.HistoryStore;
import com.common.ToastUtil;
import com.common.info.VideoInfo;
import app.http.SimpleCallback;
import com.http.HttpClient;
import com.http.JsonUtil;
import com.selreria.crosscountry.activity.VideoImageBrowserActivity;
import com.selreria.crosscountry.adapter.CommentResAdapter;
import com.selreria.crosscountry.bean.CommentInfo;
import com.selreria.crosscountry.bean.ExerciseDetailsRes;
import com.selreria.crosscountry.bean.Route;
import com.selreria.crosscountry.bean.ShareBean;
import com.selreria.crosscountry.bean.TravelsDetailPraiseRes;
import com.selreria.crosscountry.bean.TravelsDetailsRes;
import com.selreria.crosscountry.bean.request.FansLikeReq;
import com.selreria.crosscountry.bean.request.TravelsCommentPraiseReq;
import com.selreria.crosscountry.club.activity.ClubAlbumDetailActivity;
import com.selreria.crosscountry.club.activity.ClubDetailActivity;
import com.selreria.crosscountry.common.dialog.CommonDeleteDialog;
import com.selreria.crosscountry.listener.CommentDeleteListener;
import com.selreria.crosscountry.route.ui.RouteDetailActivity;
import com.selreria.crosscountry.session.ui.LoginActivity;
import com.selreria.crosscountry.topic.ui.activity.TopicDetailActivity;
import com.selreria.crosscountry.user.ui.activity.MyCreateActivity;
import com.selreria.crosscountry.utils.DensityUtils;
import com.selreria.crosscountry.utils.DistanceFormat;
import app.comment.NetworkUtils;
import com.selreria.crosscountry.wiget.CommentContainer;
import com.selreria.crosscountry.wiget.ExpandableTextView;
import com.selreria.crosscountry.wiget.MultiImageViewLayout;
import com.selreria.crosscountry.wiget.MyGridView;
import com.selreria.crosscountry.yard.test.YardDetailTestActivity;
import com.netease.nim.demo.MyApplication;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.netease.nim.uikit.common.util.sys.TimeUtil;
import app.ui.display.util.ScreenUtils;
import com.scwang.smart.refresh.layout.util.SmartUtil;
import chat.media.ImageLoader2;
import com.yueyexia.app.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.w3c.dom.Comment;

public class TravelDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * These are the view-type codes returned by getItemViewType. Any other value, including the 0
     * returned for unmatched entries, is built as a comment row by onCreateViewHolder's default
     * case.
     */
    private final int TYPE_VIDEO = 100;
    private final int TYPE_USER_INFO = 200;
    private final int TYPE_COMMENT = 300;
    private final int TYPE_YARD = 400;
    private final int TYPE_TRAVEL_PIC = 500;
    private final int TYPE_TEXT = 600;
    private final int TYPE_ALBUM = 700;

    /**
     * Layout mode from the caller: 0 collapses all resources into one picture-grid row, and any
     * other value lists each resource as its own row.
     */
    private int mode = -1;

    /**
     * Holds the resources whose flag is not 0, in list order. Browser launches pass this list with
     * an index into it, so it must be rebuilt whenever travelDetails is replaced.
     */
    private List<VideoInfo> videoInfos = new ArrayList<>();

    /**
     * A mixed row list: marker strings for the fixed rows, VideoInfo entries for resources, and
     * comment objects after the block. Indexes here are adapter positions.
     */
    List<Object> items = new ArrayList<>();

    TravelsDetailsRes travelDetails;

    /**
     * Index of the yard_info marker in items, with new comments inserted right after it. Example:
     * header, two resources, album and block give index 4, so a new comment goes to 5.
     */
    private int yardInfoPosition = 0;
    /**
     * Receives delete requests from comment rows, with the comment id and the row's adapter
     * position.
     */
    CommentDeleteListener actionListener;

    /**
     * A single adapter for the praising users' avatars. initItems creates it, and it is attached
     * to the block's horizontal list on each bind.
     */
    private TravelsDetailPraiseUserAdapter praiseUserAdapter;
    private PraiseListener praiseListener;

    /**
     * Holds unsent reply text keyed by comment id, so reopening the reply editor for a comment
     * brings back what was typed. An empty result deletes the entry.
     */
    SparseArray<String> replyDrafts = new SparseArray<>();

    Activity activity;

    /**
     * Width used to scale picture rows. It is taken once from the first measured media row, or
     * from the screen width minus 32 dp, and then reused for all rows.
     */
    int itemWidth;

    /**
     * Builds items and the media list at once, so travelDetails must be non-null and its resource
     * and comment lists non-null for the addAll calls in initItems.
     */
    public TravelDetailAdapter(TravelsDetailsRes travelDetails, Activity activity, int mode, CommentDeleteListener actionListener, PraiseListener praiseListener) {
        this.travelDetails = travelDetails;
        this.activity = activity;
        this.mode = mode;
        this.actionListener = actionListener;
        this.praiseListener = praiseListener;
        initItems();
        collectVideoInfos();
    }

    /**
     * Appends rows in display order and records yardInfoPosition just before the comments are
     * added. Callers must clear items first, as updateTravelDetails does. It also replaces
     * praiseUserAdapter, so the block's avatar list gets a fresh adapter on its next bind.
     */
    private void initItems() {
        praiseUserAdapter = new TravelsDetailPraiseUserAdapter(activity);
        items.add("user_info");
        if (mode == 0) {
            items.add("travel_pic");
        } else {
            // Each resource becomes its own row; getItemViewType later splits these into text rows
            // (flag 0) and media rows.
            items.addAll(travelDetails.getListTravelsResource());
        }
        // The album row is added only for a non-zero albumID.
        if (travelDetails.albumID != 0) {
            items.add("album_info");
        }
        items.add("yard_info");
        // This is taken before the comments are appended, so it points at the yard_info marker
        // itself.
        yardInfoPosition = items.size() - 1;
        items.addAll(travelDetails.getListTravelsComments());
    }


    public int getYardInfoPosition() {
        return yardInfoPosition;
    }

    /**
     * Rebuilds every row from new details and redraws everything. The media list is rebuilt after
     * the notify call; binding reads it only inside click handlers.
     */
    public void updateTravelDetails(TravelsDetailsRes travelDetails) {
        this.travelDetails = travelDetails;
        items.clear();
        initItems();
        notifyDataSetChanged();
        collectVideoInfos();
    }

    /**
     * Redraws only the block, for example after the comment count or praise state changed in
     * travelDetails.
     */
    public void refreshYardItem() {
        notifyItemChanged(yardInfoPosition);
    }

    /**
     * Collects the resources whose flag is not 0, in list order; a null or empty resource list
     * leaves videoInfos empty.
     */
    private void collectVideoInfos() {
        videoInfos.clear();
        List<VideoInfo> listTravelsResource = travelDetails.getListTravelsResource();
        if (listTravelsResource != null && !listTravelsResource.isEmpty()) {
            for (VideoInfo info : listTravelsResource) {
                if (info.getFlag() != 0) {
                    videoInfos.add(info);
                }
            }
        }
    }

    /**
     * Puts the new comment at the top of the comment section and bumps the stored count. A full
     * redraw updates the block's count text and every later position together.
     */
    public void addComment(CommentInfo info) {
        travelDetails.setCommentCount(travelDetails.getCommentCount() + 1);
        items.add(yardInfoPosition + 1, info);
        notifyDataSetChanged();
    }

    /**
     * Removes the row at an adapter position and decrements the count. The block is redrawn for
     * the new count before the removal is announced. The position must lie after yardInfoPosition,
     * or yardInfoPosition would stop pointing at the block.
     */
    public void removeComment(int position) {
        items.remove(position);
        travelDetails.setCommentCount(travelDetails.getCommentCount() - 1);
        notifyItemChanged(yardInfoPosition);
        notifyItemRemoved(position);
    }

    /**
     * Appends a page of comments at the end. Example: 10 rows plus 5 new comments give size 15, so
     * the inserted range starts at 10 with a count of 5.
     */
    public void addComments(List<CommentInfo> list) {
        items.addAll(list);
        notifyItemRangeInserted(items.size() - list.size(), list.size());
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Rows are inflated with attachToRoot false, because RecyclerView attaches each row
        // itself.
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        RecyclerView.ViewHolder holder;
        switch (viewType) {
            case TYPE_USER_INFO:
                View view = layoutInflater.inflate(R.layout.item_travel_detail_user_info, parent, false);
                holder = new UserInfoHolder(view);
                break;
            case TYPE_YARD:
                view = layoutInflater.inflate(R.layout.item_travel_detail_yard, parent, false);
                holder = new yardHolder(view);
                break;
            case TYPE_COMMENT:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_travels_comment_view, parent, false);
                holder = new YardCommentHolder(view);
                break;
            case TYPE_VIDEO:
                view = layoutInflater.inflate(R.layout.item_diary_list_video_view, parent, false);
                holder = new VideoInfoViewHolder(view);
                break;
            case TYPE_TRAVEL_PIC:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.travels_stub_pic_res, parent, false);
                holder = new TravelPicHolder(view);
                break;
            case TYPE_TEXT:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_travel_detail, parent, false);
                holder = new TextViewHolder(view);
                break;
            case TYPE_ALBUM:
                view = layoutInflater.inflate(R.layout.item_travel_detail_album, parent, false);
                holder = new AlbumHolder(view);
                break;
            // This case is also reached for type 0, which getItemViewType returns for any entry
            // that matches none of its checks.
            default:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_travels_comment_view, parent, false);
                holder = new YardCommentHolder(view);
                break;
        }
        return holder;
    }


    /**
     * Marker strings pick the fixed rows, and a VideoInfo splits by flag, 0 being text and
     * anything else media. The Comment checked here is the org.w3c.dom type from the imports. Any
     * object that matches no check yields 0, which onCreateViewHolder turns into a comment row.
     */
    @Override
    public int getItemViewType(int position) {
        Object item = items.get(position);
        int viewType;
        if (item instanceof String && item.equals("user_info")) {
            viewType = TYPE_USER_INFO;
        } else if (item instanceof String && item.equals("album_info")) {
            viewType = TYPE_ALBUM;
        } else if (item instanceof String && item.equals("yard_info")) {
            viewType = TYPE_YARD;
        } else if (item instanceof String && item.equals("travel_pic")) {
            viewType = TYPE_TRAVEL_PIC;
        } else if (item instanceof VideoInfo) {
            if (((VideoInfo) item).getFlag() == 0) {
                viewType = TYPE_TEXT;
            } else {
                viewType = TYPE_VIDEO;
            }
        } else if (item instanceof Comment) {
            viewType = TYPE_COMMENT;
        } else {
            viewType = 0;
        }

        return viewType;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Dispatches on the holder's class rather than on the view type, so a holder built by the
        // default case binds as a comment and casts item to CommentInfo.
        Object item = items.get(position);
        if (holder instanceof UserInfoHolder) {
            ((UserInfoHolder) holder).bindUserInfo();
        } else if (holder instanceof VideoInfoViewHolder) {
            // Media rows get 10 dp of side padding on every bind, set on the row itself rather
            // than in its layout.
            holder.itemView.setPadding(SmartUtil.dp2px(10f), 0, SmartUtil.dp2px(10f), 0);
            VideoInfo info = (VideoInfo) item;
            ((VideoInfoViewHolder) holder).bindVideo(info);
        } else if (holder instanceof AlbumHolder) {
            // The album row reads only travelDetails fields, not the list item, and opens the
            // album detail by its id when tapped.
            ImageLoader2.loadImage(activity, ToastUtil.getImageUrl(travelDetails.albumCoverImgUrl), ((AlbumHolder) holder).ivAlbumCover);
            ((AlbumHolder) holder).tvAlbum.setText(String.format("来源相册：%s", travelDetails.albumName));
            ((AlbumHolder) holder).tvAlbumRemak.setText(travelDetails.albumRemark);
            ((AlbumHolder) holder).albumCover.setOnClickListener(v -> ClubAlbumDetailActivity.start(activity, travelDetails.albumID));
        } else if (holder instanceof yardHolder) {
            yardHolder yardHolder = (yardHolder) holder;
            ((yardHolder).tvCommentCount).setText("评论(" + travelDetails.getCommentCount() + ")");
            // The hint layout is shown only while there are no comments: a count of 0 shows it and
            // 3 hides it.
            if (travelDetails.getCommentCount() == 0) {
                ((yardHolder).commentLayout).setVisibility(View.VISIBLE);
            } else {
                ((yardHolder).commentLayout).setVisibility(View.GONE);
            }

            // This replaces the debounced listener set on this view at binding time. It opens the
            // first place only when the place list is non-empty.
            yardHolder.yardView.setOnClickListener(v -> {
                List<ExerciseDetailsRes.ActivityPlaceListBean> activityPlaceList = travelDetails.getActivityPlaceList();
                if (activityPlaceList != null && !activityPlaceList.isEmpty()) {
                    YardDetailTestActivity.start(activity, activityPlaceList.get(0).getPlaceID());
                }
            });
            (yardHolder).rvPraiseUser.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
            (yardHolder).rvPraiseUser.setAdapter(praiseUserAdapter);
            // The avatar list is visible only with at least one praising user. INVISIBLE rather
            // than GONE keeps its space in the row.
            if (travelDetails.getPraiseUsers() != null && travelDetails.getPraiseUsers().size() > 0) {
                (yardHolder).rvPraiseUser.setVisibility(View.VISIBLE);
                // The shared praiseUserAdapter is refilled from travelDetails on every bind of the
                // block.
                praiseUserAdapter.setPraiseUsers(travelDetails.getPraiseUsers());
            } else {
                (yardHolder).rvPraiseUser.setVisibility(View.INVISIBLE);
            }


            if (travelDetails.getPraiseCount() != 0) {
                (yardHolder).tvPraiseCount.setText(DistanceFormat.formatCount(travelDetails.getPraiseCount()));
            }
            // Sets the count text and the selected state of both text and icon from pariseStatus;
            // with status 0, the count text is replaced by a fixed label.
            yardHolder.refreshPraiseView();
            (yardHolder).llPraiseCount.setOnClickListener(v -> {
                // The checks run in order: a viewer who is not logged in is sent to login, a fast
                // double click is ignored, and with no network a toast is shown. Only after all
                // three is the praise toggled.
                if (!MyApplication.getInstance().isLogin()) {
                    LoginActivity.start(activity);
                } else if (!TimeUtil.isFastDoubleClick()) {
                    if (NetworkUtils.isNetworkAvailable(MyApplication.getInstance())) {
                        (yardHolder).refreshPraiseUsers();
                        // refreshPraiseUsers has just run against the old status, adding the
                        // viewer's avatar or removing it. The status flip below must come after
                        // it, not before.
                        if (travelDetails.getPariseStatus() == 0) {
                            // Count and status change locally first. The view refresh waits for
                            // the like animation to end through TravelPraiseGifListener.
                            travelDetails.setPraiseCount(travelDetails.getPraiseCount() + 1);
                            travelDetails.setPariseStatus(1);
                            ImageLoader2.playGif((yardHolder).ivPraiseStatus, R.drawable.gif_travels_detail_like, new TravelPraiseGifListener(this, holder));
                        } else {
                            // Taking back a praise refreshes the row at once, with no animation.
                            travelDetails.setPraiseCount(travelDetails.getPraiseCount() - 1);
                            travelDetails.setPariseStatus(0);
                            (yardHolder).refreshPraiseView();
                        }
                        // The listener gets only the travel id; the new count and status are
                        // already stored in travelDetails when it runs.
                        praiseListener.onPraise(travelDetails.getId());
                    } else {
                        ToastUtil.show("请检查网络连接");
                    }
                }
            });

            // The address line appears only when an address exists and getSecretLevel is 0; any
            // other level hides it.
            if (!TextUtils.isEmpty(travelDetails.getAddress())) {
                if(travelDetails.getSecretLevel() == 0) {
                    (yardHolder).tvLocationAddress.setText(travelDetails.getAddress());
                    (yardHolder).tvLocationAddress.setVisibility(View.VISIBLE);
                } else {
                    (yardHolder).tvLocationAddress.setVisibility(View.GONE);
                }
            } else {
                (yardHolder).tvLocationAddress.setVisibility(View.GONE);
            }

            // Route and place binding must run before the check below, since each sets its own
            // card's visibility.
            yardHolder.bindRoute();
            yardHolder.bindYard();

            // The strip is hidden when neither a first place nor a first route is shown.
            if (yardHolder.yardView.getVisibility() == View.GONE && yardHolder.rlRoute.getVisibility() == View.GONE) {
                yardHolder.yardRouteContainer.setVisibility(View.GONE);
            } else {
                yardHolder.yardRouteContainer.setVisibility(View.VISIBLE);
            }
        } else if (holder instanceof YardCommentHolder) {
            ((YardCommentHolder) holder).bindComment((CommentInfo) item);
        } else if (holder instanceof TravelPicHolder) {
            // In mode 0 this single row shows the summary text. Without a summary, it shows a
            // media-count line, but only when the resource list is non-empty and the picture count
            // is non-zero. It then hands every resource to the grid.
            List<VideoInfo> listTravelsResource = travelDetails.getListTravelsResource();
            if (!TextUtils.isEmpty(travelDetails.getSummarize())) {
                ((TravelPicHolder) holder).tvCommentContent.setText(travelDetails.getSummarize());
            } else if (listTravelsResource != null && listTravelsResource.size() > 0 && travelDetails.getTravelsImgCount() != 0) {
                String s = DensityUtils.formatMediaCount(travelDetails.getTravelsImgCount(), travelDetails.getTravelsVideoCount());

                ((TravelPicHolder) holder).tvCommentContent.setText(s);
            }
            ((TravelPicHolder) holder).layoutMultiImg.setList(listTravelsResource);
            ((TravelPicHolder) holder).layoutMultiImg.setOnItemClickListener((view, p) -> {
                // Tapping a grid cell opens the browser at the grid position p within videoInfos.
                // A share payload of type 1 is built only when getAuditing is 1, and it is null
                // otherwise.
                if (travelDetails != null) {
                    ShareBean shareBean = null;
                    if (travelDetails != null && travelDetails.getAuditing() == 1) {
                        shareBean = new ShareBean();
                        shareBean.setId(travelDetails.getId())
                                .setCouverUrl(travelDetails.getCoverImgUrl())
                                .setTitle(travelDetails.getSummarize())
                                .setType(1);
                    }
                    VideoImageBrowserActivity.start(activity, p, videoInfos, shareBean);
                }
            });
        } else if (holder instanceof TextViewHolder) {
            // A non-empty description is copied into travelDetails, so the last bound non-empty
            // text row sets that field. The view text is set again below in every case, empty or
            // not.
            VideoInfo videoInfo = (VideoInfo) item;
            if (!TextUtils.isEmpty(videoInfo.getDescription())) {
                ((TextViewHolder) holder).tvTravelContent.setText(videoInfo.getDescription());
                travelDetails.setDescription(((VideoInfo) item).getDescription());
            }
            ((TextViewHolder) holder).tvTravelContent.setText(((VideoInfo) item).getDescription());

        }

    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * The author header row: avatar, nickname, read count with time and optional club link, the
     * follow toggle, and the topic/title line.
     */
    class UserInfoHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_user_head)
        HeadImageView ivUserHead;
        @BindView(R.id.tv_nickname)
        TextView tvNickname;
        @BindView(R.id.tv_travels_time)
        TextView tvTravelsTime;
        @BindView(R.id.tv_review_count)
        TextView tvReviewCount;
        @BindView(R.id.tv_travel_title)
        TextView tvTravelTitle;
        @BindView(R.id.tv_travel_column)
        TextView tvTravelColumn;
        final TravelDetailAdapter adapter = TravelDetailAdapter.this;

        UserInfoHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        /**
         * Fills the header from travelDetails and sets every click handler again on each bind. The
         * handlers read travelDetails when tapped, so they see any later update.
         */
        void bindUserInfo() {
            ivUserHead.loadAvatar(travelDetails.getImgUrl());
            if (!TextUtils.isEmpty(travelDetails.getNickName())) {
                tvNickname.setText(travelDetails.getNickName());
            }


            // The follow button is hidden when the viewer is the author, found by comparing
            // HistoryStore's user id with the travel's user id.
            if (HistoryStore.getUserId() == travelDetails.getUserID()) {
                tvReviewCount.setVisibility(View.GONE);
            } else {
                tvReviewCount.setVisibility(View.VISIBLE);
            }

            // The read count comes first. The time text leaves out the year for posts from this
            // year and includes it otherwise, through the boolean passed to getTimeShowString.
            String readCount = String.format("%s阅读 ", travelDetails.getPageView());
            String timeShowString = "";
            if (TimeUtil.isSameYear(travelDetails.getAddtime())) {
                timeShowString = TimeUtil.getTimeShowString(travelDetails.getAddtime(), false);
            } else {
                timeShowString = TimeUtil.getTimeShowString(travelDetails.getAddtime(), true);
            }

            // With a club name, the line is built as HTML so the club name can be coloured;
            // without one, it is plain text.
            if (!TextUtils.isEmpty(travelDetails.clubName)) {
                tvTravelsTime.setText(Html.fromHtml(readCount + timeShowString + " 来自 " + "<font color='#345b93'>" + travelDetails.clubName + "</font>"));
            } else {
                tvTravelsTime.setText(String.format("%s%s", readCount, timeShowString));
            }
            refreshFollowState();

            // Topic and title combine in four ways. With both, the line shows the hashed topic and
            // then the title in black. With only a topic, it shows the hashed topic. With only a
            // title, it shows the title. With neither, the line is hidden.
            if (!TextUtils.isEmpty(travelDetails.topicName)) {
                tvTravelColumn.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(travelDetails.getTravelsName())) {
                    tvTravelColumn.setText(Html.fromHtml("# " + travelDetails.topicName + " #" + "<font color='#000000'>" + travelDetails.getTravelsName() + "</font>"));
                } else {
                    tvTravelColumn.setText("# " + travelDetails.topicName + " #");
                }
            } else if (!TextUtils.isEmpty(travelDetails.getTravelsName())){
                tvTravelColumn.setVisibility(View.VISIBLE);
                tvTravelColumn.setText(Html.fromHtml("<font color='#000000'>" + travelDetails.getTravelsName() + "</font>"));
            } else {
                tvTravelColumn.setVisibility(View.GONE);
            }



            // Tapping the time line opens the club only when clubID is non-zero; the same guard
            // applies to topicID below.
            tvTravelsTime.setOnClickListener(v -> {
                if (travelDetails.clubID != 0) {
                    ClubDetailActivity.start(activity, travelDetails.clubID);
                }
            });

            tvTravelColumn.setOnClickListener(v -> {
                if (travelDetails.topicID != 0) {
                    TopicDetailActivity.start(activity, travelDetails.topicID);
                }
            });

            // The avatar opens the author's page with the value 0 and the author's id. The follow
            // button sends the viewer to login first when not logged in.
            ivUserHead.setOnClickListener(v -> MyCreateActivity.start(activity, 0, travelDetails.getUserID()));
            tvReviewCount.setOnClickListener(v -> {
                if (!MyApplication.getInstance().isLogin()) {
                    LoginActivity.start(activity);
                } else {
                    followUser();
                }
            });
        }

        /**
         * Sends type 1 when isLikeCreateUser is 0 and type 2 otherwise. The local flag is not
         * changed here; FollowCallback is handed this holder and the request.
         */
        public void followUser() {
            FansLikeReq req = new FansLikeReq();
            req.setLikeUserID(travelDetails.getUserID());
            req.setType(travelDetails.isLikeCreateUser == 0 ? 1 : 2);
            HttpClient.post(this, "http://api.travel-app.example/v10/Fans/Like", JsonUtil.toJson(req), new FollowCallback(this, req));
        }


        /**
         * Shows the follow label on the accent colour when isLikeCreateUser is 0, and the followed
         * label in black on drive_line_f3f3f3 otherwise. It can be called again after the flag
         * changes.
         */
        final void refreshFollowState() {
            if (travelDetails.isLikeCreateUser == 0) {
                tvReviewCount.setText("+关注");
                tvReviewCount.setTextColor(Color.WHITE);
                tvReviewCount.setBackgroundColor(MyApplication.getInstance().getResources().getColor(R.color.colorAccent));
            } else {
                tvReviewCount.setText("已关注");
                tvReviewCount.setTextColor(Color.BLACK);
                tvReviewCount.setBackgroundColor(MyApplication.getInstance().getResources().getColor(R.color.drive_line_f3f3f3));
            }
        }
    }

    /**
     * A card for one resource with a non-zero flag: flag 1 is handled as a picture, and any other
     * non-zero flag as a video.
     */
    class VideoInfoViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.bottom_video_player_num)
        RelativeLayout videoNumView;
        @BindView(R.id.video_player_num)
        TextView videoNum;
        @BindView(R.id.video_player_timer)
        TextView videoTimer;
        @BindView(R.id.iv_diary_img_cover)
        ImageView ivDiaryImgCover;
        @BindView(R.id.iv_play_icon)
        ImageView ivPlayIcon;
        @BindView(R.id.tv_img_remarks)
        TextView tvImgRemarks;
        final TravelDetailAdapter adapter = TravelDetailAdapter.this;

        VideoInfoViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        void bindVideo(VideoInfo info) {
            // itemWidth is shared across rows and measured from the first row that has a width.
            // Before layout, at width 0, it falls back to the screen width minus 32 dp: for
            // example, 1080 px at density 3 gives 984.
            if (itemWidth == 0) {
                itemWidth = itemView.getWidth();
                if (itemWidth == 0) {
                    itemWidth = ScreenUtils.getScreenWidth(activity) - ScreenUtils.dpToPx(activity, 32);
                }
            }

            // Opens the browser at this resource's index in videoInfos. The flag check keeps text
            // entries out, and a share payload of type 5 is attached only when getAuditing is 1.
            itemView.setOnClickListener(v -> {
                if (info.getFlag() != 0) {

                    ShareBean shareBean = null;
                    if (travelDetails != null && travelDetails.getAuditing() == 1) {
                        shareBean = new ShareBean();
                        shareBean.setId(travelDetails.getId())
                                .setCouverUrl(travelDetails.getCoverImgUrl())
                                .setTitle(travelDetails.getTravelsName())
                                .setType(5);
                    }
                    VideoImageBrowserActivity.start(activity, videoInfos.indexOf(info), videoInfos, shareBean);
                }
            });

            if (TextUtils.isEmpty(info.getDescription())) {
                tvImgRemarks.setVisibility(View.GONE);
            } else {
                tvImgRemarks.setVisibility(View.VISIBLE);
                tvImgRemarks.setText(info.getDescription());
            }
            // For flag 1 the play icon and bar are hidden; every other flag takes the video branch
            // below.
            if (info.getFlag() == 1) {
                String fileName = info.getFileName();

                ivPlayIcon.setVisibility(View.GONE);
                videoNumView.setVisibility(View.GONE);
                // With known dimensions, the image is requested at screen width with its aspect
                // ratio kept, and the cover height is scaled to itemWidth. Example: a 1200 x 800
                // image on a 1080 px screen is requested at 1080 x 720, and with itemWidth 984 the
                // cover is 656 tall.
                if (info.getImgWidth() != 0 && info.getImgHeight() != 0) {
                    int corWidth = ScreenUtils.getScreenWidth(activity);
                    int corHeight = corWidth * info.getImgHeight() / info.getImgWidth(); // 根据宽 高获取  矫正的高
                    // The sized URL is stored on the VideoInfo, which is the same object held in
                    // videoInfos, so the browser receives it too.
                    info.setCompressionFilePath(ToastUtil.getResizedImageUrl(fileName, corWidth, corHeight));
                    ViewGroup.LayoutParams layoutParams = ivDiaryImgCover.getLayoutParams();
                    // Integer division truncates here, and a zero width is excluded by the check
                    // above.
                    layoutParams.height = itemWidth * info.getImgHeight() / info.getImgWidth();
                    Glide.with(activity).load(ToastUtil.getResizedImageUrl(fileName, corWidth, corHeight))
                            .apply(RequestOptions.centerCropTransform()
                                    .placeholder(R.drawable.default_image_res_grey))
                            .into(ivDiaryImgCover);

                } else {
                    // With unknown dimensions, the image is requested in a box whose height is
                    // 0.56 of its width, for example 1080 x 604. AutoHeightImageTarget then sizes
                    // the view once the image arrives, and the Integer.MIN_VALUE override asks
                    // Glide for the original size.
                    int corWidth = ScreenUtils.getScreenWidth(activity);
                    int corHeight = (int) (ScreenUtils.getScreenWidth(activity) * 0.56); // 根据宽 高获取  矫正的高
                    info.setCompressionFilePath(ToastUtil.getResizedImageUrl(fileName, corWidth, corHeight));
                    Glide.with(activity).load(ToastUtil.getResizedImageUrl(fileName, corWidth, corHeight))
                            .apply(new RequestOptions()
                                    .placeholder(R.drawable.default_image_res_grey)
                                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                                    .override(Integer.MIN_VALUE, Integer.MIN_VALUE))
                            .into(new AutoHeightImageTarget(this, info));
                }
            } else {
                // Videos show the bar with duration and play count and load the thumbnail file.
                // The cover spans the full width at a fixed 180 dp height.
                String thumFileName = info.getThumFileName();
                videoNumView.setVisibility(View.VISIBLE);
                ivPlayIcon.setVisibility(View.VISIBLE);


                videoTimer.setText(DensityUtils.formatDuration(info.getLength()));
                videoNum.setText(String.format("播放%s次", info.getSeeCount()));
                ViewGroup.LayoutParams layoutParams = ivDiaryImgCover.getLayoutParams();
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                layoutParams.height = ScreenUtils.dpToPx(activity, 180);

                Glide.with(activity)
                        .load(ToastUtil.getImageUrl(thumFileName))
                        .apply(RequestOptions.centerCropTransform()
                                .placeholder(R.drawable.default_image_res_grey))
                        .into(ivDiaryImgCover);
            }
        }
    }

    /**
     * The album link row; all of its binding is done inline in onBindViewHolder.
     */
    class AlbumHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.album_cover)
        LinearLayout albumCover;
        @BindView(R.id.tv_album_remak)
        TextView tvAlbumRemak;
        @BindView(R.id.tv_album)
        TextView tvAlbum;
        @BindView(R.id.iv_album_cover)
        ImageView ivAlbumCover;

        AlbumHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * The block after the content: the location line, the first place and first route cards, the
     * comment count with its empty hint, and the praise count, icon and avatars.
     */
    class yardHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_location_address)
        TextView tvLocationAddress;
        @BindView(R.id.tv_yard_name)
        TextView tvYardName;
        @BindView(R.id.tv_yard_address)
        TextView tvYardAddress;
        @BindView(R.id.tv_yard_view_num)
        TextView tvYardViewNum;
        @BindView(R.id.yard_view)
        RelativeLayout yardView;
        @BindView(R.id.iv_cover_route)
        ImageView ivCoverRoute;
        @BindView(R.id.tv_route)
        TextView tvRoute;
        @BindView(R.id.tv_route_name)
        TextView tvRouteName;
        @BindView(R.id.tv_route_line_distance)
        TextView tvRouteLineDistance;
        @BindView(R.id.tv_route_time)
        TextView tvRouteTime;
        @BindView(R.id.tv_route_speed)
        TextView tvRouteSpeed;
        @BindView(R.id.tv_route_add_time)
        TextView tvRouteAddTime;
        @BindView(R.id.rl_route)
        RelativeLayout rlRoute;
        @BindView(R.id.scrollview_yard_route)
        HorizontalScrollView yardRouteContainer;
        @BindView(R.id.tv_community_count)
        TextView tvCommentCount;
        @BindView(R.id.yard_cover)
        ImageView yardCover;
        @BindView(R.id.travel_comment_layout)
        LinearLayout commentLayout;

        @BindView(R.id.tv_praise_count)
        TextView tvPraiseCount;
        @BindView(R.id.iv_praise_status)
        ImageView ivPraiseStatus;
        @BindView(R.id.ll_praise_count)
        LinearLayout llPraiseCount;
        @BindView(R.id.rv_praise_user)
        RecyclerView rvPraiseUser;
        yardHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        /**
         * Shows the first place card when the place list is non-empty. Without a route, the card
         * widens to screen width minus 20 dp so it fills the strip alone.
         */
        public void bindYard() {
            List<ExerciseDetailsRes.ActivityPlaceListBean> activityPlaceList = travelDetails.getActivityPlaceList();
            if (activityPlaceList != null && !activityPlaceList.isEmpty()) {
                yardView.setVisibility(View.VISIBLE);
                ExerciseDetailsRes.ActivityPlaceListBean placeListBean = activityPlaceList.get(0);
                tvYardName.setText(placeListBean.getPlaceName());
                tvYardAddress.setText(placeListBean.getAddress());
                // The card loads its image with 5 dp rounded corners, using the grey placeholder
                // both while loading and on error.
                tvYardViewNum.setText(String.format("%s人想去", placeListBean.getViewCount()));

                Glide.with(MyApplication.getInstance())
                        .load(placeListBean.getImgUrl())
                        .apply(RequestOptions.placeholderOf(R.drawable.default_image_res_grey)
                                .error(R.drawable.default_image_res_grey).transform(new RoundedCorners(DensityUtils.dp2px(5.0F))))
                        .into(yardCover);

                List<Route> listMotion = travelDetails.getListMotion();
                if (listMotion == null || listMotion.isEmpty()) {
                    ViewGroup.LayoutParams layoutParams1 = yardView.getLayoutParams();
                    layoutParams1.width = ScreenUtils.getScreenWidth(MyApplication.getInstance()) - DensityUtils.dp2px(20.0F);
                    yardView.setLayoutParams(layoutParams1);
                }
            } else {
                yardView.setVisibility(View.GONE);
            }
        }

        /**
         * Does for the first route what bindYard does for the place. It widens the card to screen
         * width minus 20 dp when no place exists: for example, 1080 px at density 3 gives 1020.
         */
        public void bindRoute() {
            List<Route> listMotion = travelDetails.getListMotion();
            if (listMotion != null && !listMotion.isEmpty()) {
                rlRoute.setVisibility(View.VISIBLE);
                Route route = listMotion.get(0);
                tvRouteName.setText(route.routeName);
                tvRouteAddTime.setText(route.addTime);
                // The distance shows the route's length as given, with a km suffix and no
                // conversion.
                tvRouteLineDistance.setText(String.format("%skm", route.length));
                tvRouteTime.setText(String.format("%s", route.duration));
                tvRouteSpeed.setText(String.format("%s", route.speed));

                Glide.with(MyApplication.getInstance())
                        .load(route.coverImgUrl)
                        .apply(RequestOptions.placeholderOf(R.drawable.icon_local_route)
                                .error(R.drawable.icon_local_route)
                                .transform(new RoundedCorners(DensityUtils.dp2px(5.0F))))
                        .into(ivCoverRoute);

                List<ExerciseDetailsRes.ActivityPlaceListBean> activityPlaceList = travelDetails.getActivityPlaceList();
                if (activityPlaceList == null || activityPlaceList.isEmpty()) {
                    ViewGroup.LayoutParams layoutParams = rlRoute.getLayoutParams();
                    layoutParams.width = ScreenUtils.getScreenWidth(MyApplication.getInstance()) - DensityUtils.dp2px(20.0F);
                    rlRoute.setLayoutParams(layoutParams);
                }

            } else {
                rlRoute.setVisibility(View.GONE);
            }
        }


        /**
         * The icon drawable is reset on each call and its selected state follows pariseStatus, so
         * a finished like animation is replaced by the selector image.
         */
        final void refreshPraiseView() {
            tvPraiseCount.setText(String.format("%s", travelDetails.getPraiseCount()));
            (this.ivPraiseStatus).setImageResource(R.drawable.selector_travels_praise_white);
            if (travelDetails.getPariseStatus() == 0) {
                tvPraiseCount.setSelected(false);
                // With no praise from the viewer, the count is replaced by a fixed label, so the
                // number stays hidden until the viewer praises.
                tvPraiseCount.setText("喜欢");
                ivPraiseStatus.setSelected(false);
            } else {
                tvPraiseCount.setSelected(true);
                ivPraiseStatus.setSelected(true);
            }
        }


        /**
         * Must run before pariseStatus is flipped. Status 1 (taking back a praise) removes every
         * entry with the viewer's id, and status 0 puts the viewer's avatar first. Example: users
         * [A, me, B] with status 1 become [A, B].
         */
        public void refreshPraiseUsers() {

            int pariseStatus = travelDetails.getPariseStatus();
            List<TravelsDetailPraiseRes> list = new ArrayList<>();
            if (travelDetails.getPraiseUsers() != null && travelDetails.getPraiseUsers().size() > 0) {
                list.addAll(travelDetails.getPraiseUsers());
            }
            if (pariseStatus == 1) {
                int historyUserId = HistoryStore.getUserId();
                // Stepping i back after a removal checks again the element that slid into slot i,
                // so neighbouring duplicates are all removed.
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).userID == historyUserId) {
                        list.remove(i);
                        i--;
                    }
                }
            } else {
                list.add(0, new TravelsDetailPraiseRes(HistoryStore.getUserId(), HistoryStore.getUserImgUrl()));
            }
            // The new list replaces the stored one on travelDetails and in the avatar adapter, so
            // a later rebind of the block shows the same users.
            travelDetails.setPraiseUsers(list);
            praiseUserAdapter.setPraiseUsers(list);
            this.rvPraiseUser.getAdapter().notifyDataSetChanged();
        }



        /**
         * Handles taps on the route card, and on the place card until onBindViewHolder replaces
         * that listener. Both branches read the first list entry, which exists whenever bindYard
         * or bindRoute made that card visible.
         */
        @OnClick({R.id.tv_location_address, R.id.yard_view, R.id.rl_route})
        public void onViewClicked(View view) {
            switch (view.getId()) {
                case R.id.yard_view:
                    YardDetailTestActivity.start(activity, travelDetails.getActivityPlaceList().get(0).getPlaceID());
                    break;
                case R.id.rl_route:
                    Route route = travelDetails.getListMotion().get(0);
                    RouteDetailActivity.start(activity, route.id,route.routeName);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * One comment row with praise, delete, reply and nested replies. Each bind creates new
     * listeners that capture the bound CommentInfo, so taps act on the comment last bound to this
     * holder.
     */
    class YardCommentHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_user_head)
        HeadImageView ivUserHead;
        @BindView(R.id.tv_user_name)
        TextView tvUserName;
        @BindView(R.id.tv_comment_content)
        ExpandableTextView tvCommentContent;
        @BindView(R.id.gv_picture_display)
        MyGridView gvPictureDisplay;
        @BindView(R.id.ll_comment_praise)
        LinearLayout llCommentPraise;
        @BindView(R.id.tv_comment_praise_num)
        TextView tvCommentPraiseNum;
        @BindView(R.id.iv_praise_selected)
        ImageView ivPraiseSelected;
        @BindView(R.id.comment_time)
        TextView timer;
        @BindView(R.id.container_comment)
        CommentContainer commentContainer;
        @BindView(R.id.tv_comment_delete)
        TextView tvCommentDelete;
        @BindView(R.id.tv_comment_comment)
        TextView tvCommentComment;
        @BindView(R.id.ll_comment_detail)
        LinearLayout commentDetail;
        @BindView(R.id.comment_more)
        ImageView commentMoreImage;
        @BindView(R.id.comment_count_ll)
        LinearLayout commentCount;
        final TravelDetailAdapter adapter = TravelDetailAdapter.this;
        /**
         * The last bound comment, read by refreshPraiseState; the lambdas use the captured now
         * instead.
         */
        private CommentInfo commentInfo;

        void bindComment(CommentInfo now) {
            this.commentInfo = now;
            // A new picture adapter is made on every bind and filled from the comment's media
            // list.
            CommentResAdapter commentAdapter = new CommentResAdapter(activity);

            ivUserHead.loadAvatar(now.getUserImgUrl());
            tvUserName.setText(now.getUserName());

            tvCommentContent.setText(now.getContent(), getAdapterPosition());
            refreshPraiseState();
            timer.setText(String.format("%s · ", TimeUtil.getTimeShowString(now.getAddTime(), false)));

            // The grid is made non-focusable so it does not take focus from the row.
            gvPictureDisplay.setFocusable(false);
            gvPictureDisplay.setAdapter(commentAdapter);
            commentAdapter.setData(now.getListMedia());

            tvCommentComment.setVisibility(View.VISIBLE);

            // Deleting goes through a confirm dialog and then calls actionListener.onDeleteComment
            // with the id and the current adapter position. Removing the row is left to that
            // listener.
            tvCommentDelete.setOnClickListener(v -> new CommonDeleteDialog(activity)
                    .setConfirmListener(view -> actionListener.onDeleteComment(now.getId(), getAdapterPosition()))
                    .show());

            llCommentPraise.setOnClickListener(v -> {
                // status is the value the server request carries: 1 to praise, set to 0 when
                // taking a praise back.
                int status = 1;   //点赞状态
                if (!MyApplication.getInstance().isLogin() && activity != null) {
                    LoginActivity.start(activity);
                } else if (!NetworkUtils.isNetworkAvailable(MyApplication.getInstance())) {
                    ToastUtil.show("请检查网络");
                } else {
                    // The comment changes locally first. A new praise refreshes the row when the
                    // animation ends, while taking one back refreshes at once. Example: count 4
                    // with status 0 becomes count 5 with status 1.
                    if (now.getPraiseStatus() == 0) {
                        now.setPraiseStatus(1);
                        now.setPraiseCount(now.getPraiseCount() + 1);
                        ImageLoader2.playGif(ivPraiseSelected, R.drawable.gif_travels_praise, () -> refreshPraiseState());
                    } else {
                        now.setPraiseStatus(0);
                        status = 0;
                        now.setPraiseCount(now.getPraiseCount() - 1);
                        refreshPraiseState();
                    }
                    // The request is sent after the local change; CommentPraiseCallback is given
                    // this holder and the comment.
                    praiseComment(now.getId(), status, new CommentPraiseCallback(this, now));
                }
            });

            ivUserHead.setOnClickListener(v -> {
                MyCreateActivity.start(activity, 0, now.getUserID());
            });

            // The nested reply container gets the comment, the value 3, the travel id and a
            // callback. A null result from the callback removes this row; otherwise the praise
            // count and state are copied from the returned comment.
            commentContainer.setCommentList(now, 3, travelDetails.getId(), activity, commentInfo -> {
                if (commentInfo == null) {
                    items.remove(getAdapterPosition());
                    notifyItemRemoved(getAdapterPosition());
                } else {
                    tvCommentPraiseNum.setText(String.format(Locale.CHINA, "%d", commentInfo.getPraiseCount()));
                    tvCommentPraiseNum.setSelected(commentInfo.getPraiseStatus() == 1 ? true : false);
                }
            });

            tvCommentComment.setOnClickListener(v -> {

                // Opens the reply editor with any saved draft for this comment. The callback
                // stores non-empty text as the new draft and deletes the draft when the text comes
                // back empty.
                commentContainer.comment(activity, replyDrafts.get(now.getId()), result -> {
                    if (TextUtils.isEmpty(result)) {
                        replyDrafts.delete(now.getId());
                    } else {
                        replyDrafts.put(now.getId(), result);

                    }
                });
            });


            // the author of the comment may reply or delete; others can only reply
            commentDetail.setOnClickListener(v -> {
                // Authorship is decided by comparing the comment's user id with HistoryStore's
                // user id.
                if (now.getUserID() == HistoryStore.getUserId()) {
                    new CommonDeleteDialog(activity)
                            .setReplyVisible(true)
                            .setReplyListener(new CommentReplyListener(this, now))
                            .setConfirmListener(view -> actionListener.onDeleteComment(now.getId(), getAdapterPosition()))
                            .show();
                } else {
                    commentContainer.comment(activity, replyDrafts.get(now.getId()), result -> {
                        if (TextUtils.isEmpty(result)) {
                            replyDrafts.delete(now.getId());
                        } else {
                            replyDrafts.put(now.getId(), result);

                        }
                    });
                }
            });


            // The more button's handling sits in CommentMoreClickListener, which is given this
            // holder and the comment.
            commentMoreImage.setOnClickListener(new CommentMoreClickListener(this, now));
        }

        /**
         * Reads the stored commentInfo, so bindComment must have run first. It resets the icon
         * drawable, replacing any finished like animation.
         */
        final void refreshPraiseState() {
            tvCommentPraiseNum.setText(String.format(Locale.CHINA, "%d", this.commentInfo.getPraiseCount()));
            tvCommentPraiseNum.setSelected(this.commentInfo.getPraiseStatus() == 1);
            this.ivPraiseSelected.setImageResource(R.drawable.selector_comment_praise);
            this.ivPraiseSelected.setSelected(this.commentInfo.getPraiseStatus() == 1);
        }


        YardCommentHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


    /**
     * The single picture-grid row used in mode 0, filled inline by onBindViewHolder.
     */
    class TravelPicHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_comment_content)
        TextView tvCommentContent;
        @BindView(R.id.layout_multi_img)
        MultiImageViewLayout layoutMultiImg;
        @BindView(R.id.tv_travels_address)
        TextView tvTravelAddress;
        TravelPicHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * The row for a resource with flag 0, which shows only its description.
     */
    class TextViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_travel_content)
        TextView tvTravelContent;
        public TextViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Posts a praise change for one comment of this travel. Type 1 adds the praise and 0 removes
     * it, as chosen by bindComment.
     */
    private void praiseComment(int commentId, int type, SimpleCallback callback2) {
        TravelsCommentPraiseReq commentPraiseReq = new TravelsCommentPraiseReq();
        commentPraiseReq.setTravelsID(travelDetails.getId());
        commentPraiseReq.setCommentID(commentId);
        commentPraiseReq.setType(type);
        HttpClient.post(activity, "http://api.travel-app.example/v10/Travelscomment/AddPraise", JsonUtil.toJson(commentPraiseReq), callback2);
    }

    /**
     * Called when the viewer toggles the travel's praise, after travelDetails already holds the
     * new count and status.
     */
    public interface PraiseListener {
        void onPraise(int travelsId);
    }
}
