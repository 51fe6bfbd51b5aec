/*
 * Renders one travels item in a two-column list: an avatar, a cover scaled to half the screen
 * width, a title, the author name, a praise count and a video badge. Tapping the row opens the
 * travels detail screen. Tapping the praise count is throttled and passed to the PraiseListener
 * together with the row's adapter position, and the listener is left to send the request and
 * redraw the row.
 */
package com.selreria.crosscountry.column.adapter.viewbinder;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.common.info.VideoInfo;
import com.selreria.crosscountry.bean.ColumnTravelsDetailRes;
import com.selreria.crosscountry.column.widget.RoundImageView;
import com.selreria.crosscountry.travels.ui.activity.TravelsDetailsActivity;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.yueyexia.app.R;

import app.ui.display.util.ScreenUtils;
import app.util.AppUtils;
import app.comment.CommonUtils;
import app.share.CenterCropRoundedCornersTransformation;

import java.util.concurrent.atomic.AtomicLong;

import me.drakeet.multitype.ItemViewBinder;

public class ColumnTravelsListViewBinder extends ItemViewBinder<ColumnTravelsDetailRes, ColumnTravelsListViewBinder.ViewHolder> {

    /**
     * This must be an Activity, because the row click casts it to start the detail screen. It also
     * resolves the praise colours.
     */
    public Context context;
    public CenterCropRoundedCornersTransformation cornerHelper;
    public PraiseListener praiseListener;

    public ColumnTravelsListViewBinder(Context context, PraiseListener onper) {
        this.context = context;
        this.praiseListener = onper;
        cornerHelper = new CenterCropRoundedCornersTransformation(context, CommonUtils.dipToPxWithApp(7));
        // The four flags choose which corners are rounded. Here only the last two are set, with a
        // 7dp radius.
        cornerHelper.setCorners(false, false, true, true);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_column_detail, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, @NonNull final ColumnTravelsDetailRes item) {
        holder.head.loadAvatar(item.getUserImgUrl());
        // The target width is half the screen minus 20dp. For example, a 1080px screen at 3x
        // density gives 540 - 60 = 480px.
        int width = ScreenUtils.getScreenWidth(context) / 2 - CommonUtils.dipToPxWithApp(20);

        // With an empty resource list there is no size to scale by, so the cover keeps its
        // original height.
        VideoInfo videoInfo = item.getListResource().isEmpty() ? null : item.getListResource().get(0);

        // The height keeps the first resource's aspect ratio at the target width. A 1000x1500
        // image at width 480 gives 480 / 1000 * 1500 = 720. A zero image height gives 0.
        double v = videoInfo == null || videoInfo.getImgHeight() == 0 ? 0 : (double) width / videoInfo.getImgWidth() * videoInfo.getImgHeight();
        // When the height truncates to 0, the request asks for Target.SIZE_ORIGINAL instead, so
        // Glide never gets a zero dimension. The same drawable serves as the placeholder and the
        // error image.
        Glide.with(holder.itemView)
                .load(AppUtils.cropImageToScreen(item.getCoverImgUrl()))
                .apply(RequestOptions.placeholderOf(R.drawable.nim_default_img).error(R.drawable.nim_default_img)
                        .override(width, (int) v == 0 ? Target.SIZE_ORIGINAL : (int) v))
                .into(holder.cover);

        holder.name.setText(item.getUserName());
        holder.title.setText(item.getTravelsName());
        holder.praise.setText(item.getPraiseCount() + "");

        // A praise status of 1 means already praised. The count is then shown selected and in the
        // first colour; any other status is unselected and uses the second colour.
        holder.praise.setSelected(item.getPraiseStatus() == 1);
        holder.icon.setVisibility(item.getCoverIsVideo() == 1 ? View.VISIBLE : View.GONE);
        holder.praise.setTextColor(item.getPraiseStatus() == 1 ? context.getResources().getColor(R.color.yellow_bar_f6ae23) : context.getResources().getColor(R.color.text_8b9097));


        holder.itemView.setOnClickListener(view -> {
            TravelsDetailsActivity.start5((Activity) context, item.getTravelsID(), item.getJournalType());
        });
        // Each bind creates a new timestamp, captured by the click lambda below. Taps on the same
        // binding less than 1000 ms apart are dropped, and rebinding the row starts over from
        // zero.
        AtomicLong lastTime = new AtomicLong();
        holder.praise.setOnClickListener(view -> {
            if (System.currentTimeMillis() - lastTime.get() < 1000) {
                return;
            }
            lastTime.set(System.currentTimeMillis());

            // The requested type is the opposite of the current status: 0 when already praised and
            // 1 otherwise. The position is read at tap time, so it follows row moves, and it can
            // be RecyclerView.NO_POSITION while the row is being removed.
            praiseListener.praise(item.getTravelsID(), item.getPraiseStatus() == 1 ? 0 : 1, holder.getAdapterPosition());

        });
    }

    /**
     * Its annotated fields are filled by ButterKnife.bind in the constructor from the
     * item_column_detail layout.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rl_exercise_layout)
        public LinearLayout exerciseLayout;
        @BindView(R.id.iv_column_cover)
        public RoundImageView cover;
        @BindView(R.id.iv_column_video_icon)
        public ImageView icon;
        @BindView(R.id.tv_column_title)
        public TextView title;
        @BindView(R.id.iv_push_head)
        public HeadImageView head;
        @BindView(R.id.tv_column_push_name)
        public TextView name;
        @BindView(R.id.tv_column_praise)
        public TextView praise;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * type is 1 to add a praise and 0 to withdraw one, as computed in the row's click handler.
     */
    public interface PraiseListener {
        void praise(int travelsId, int type, int adapterPosition);
    }


}
