/*
 * Provides the MultiType row shown when a list has nothing else to show, bound from a String item.
 * Tapping its image opens a bottom sheet offering photo or video upload into an album, but only
 * after setEmptyClickable(true), and the upload screen gets whatever ids setAlbumIds stored last,
 * which default to zero. The dialog needs the Context constructor with an Activity, because the
 * text constructor leaves context unset and both upload actions cast it to Activity.
 */
package com.selreria.crosscountry.adapter.binder;

import android.app.Activity;
import android.content.Context;
import androidx.annotation.NonNull;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selreria.crosscountry.club.activity.ClubUploadAlbumActivity;
import com.yueyexia.app.R;

import me.drakeet.multitype.ItemViewBinder;

public class EmptyViewBinder extends ItemViewBinder {
    public static final String EMPTY_TYPE  = "empty";
    /**
     * Package-private and false by default, so taps on the image do nothing until it is switched
     * on.
     */
    boolean emptyClickable = false;
    private Context context;
    /**
     * The owner and group ids are forwarded unchanged to the upload screen from the dialog.
     */
    private int albumOwnerId;
    private int albumGroupId;
    private String text;

    public EmptyViewBinder(Context context) {
        this.context = context;
    }

    public EmptyViewBinder(String text) {
        this.text = text;
    }

    public void setAlbumIds(int albumOwnerId, int albumGroupId) {
        this.albumOwnerId = albumOwnerId;
        this.albumGroupId = albumGroupId;
    }

    public void setEmptyClickable(boolean emptyClickable) {
        this.emptyClickable = emptyClickable;
    }

    @Override
    @NonNull
    protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return createViewHolder(inflater, parent);
    }

    @NonNull
    protected EmptyViewHolder createViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_empty_view, parent, false);
        return new EmptyViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @NonNull Object item) {
        // Items routed to this binder must be Strings; any other type fails this cast.
        bindEmptyView((EmptyViewHolder) holder, (String) item);
    }

    protected void bindEmptyView(@NonNull EmptyViewHolder viewHolder, @NonNull String item) {
        // The flag is checked when the tap happens, not at bind time, so setEmptyClickable also
        // affects rows that are already on screen.
        viewHolder.tvEmptyText.setOnClickListener(v -> {
            if (emptyClickable)
                showCreateDialog();
        });
    }

    @Override
    protected void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        attachHolder((EmptyViewHolder) holder);
    }

    protected void attachHolder(@NonNull EmptyViewHolder holder) {
        // The base attach handling runs first; the span change below only touches layout params.
        super.onViewAttachedToWindow(holder);
        ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
        // In a staggered grid the empty row is made full span so it stretches across every column
        // instead of taking one cell.
        if (lp != null && lp instanceof StaggeredGridLayoutManager.LayoutParams) {
            StaggeredGridLayoutManager.LayoutParams p = (StaggeredGridLayoutManager.LayoutParams) lp;
            p.setFullSpan(true);
        }
    }

    /**
     * Builds a new bottom sheet on each call and inflates its layout with the system inflater from
     * context.
     */
    final void showCreateDialog() {
        final BottomSheetDialog dialog = new BottomSheetDialog(context);
        View view = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.dialog_create_travels, null);
        dialog.setContentView(view);
        view.findViewById(R.id.rl_article_exercise_container).setVisibility(View.GONE);            //隐藏文章发布
        view.findViewById(R.id.rl_img_exercise_container).setOnClickListener(v -> {     //点击跳转到相册发布图片
            // The two upload entries pass the same ids and fixed value and differ only in their
            // final argument, 1 here and 2 for video; the sheet is dismissed after the activity
            // starts.
            ClubUploadAlbumActivity.start((Activity) context, albumOwnerId, albumGroupId, 199, 1);
            dialog.dismiss();
        });
        view.findViewById(R.id.rl_video_exercise_container).setOnClickListener(v -> {     //点击跳转到相册发布视频
            ClubUploadAlbumActivity.start((Activity) context, albumOwnerId, albumGroupId, 199, 2);
            dialog.dismiss();
        });
        view.findViewById(R.id.iv_exit).setOnClickListener(v -> {     //退出
            dialog.dismiss();
        });
        dialog.show();
    }

    /**
     * tvEmptyText is filled by ButterKnife.bind from the binding class above and is an ImageView,
     * not a TextView.
     */
    class EmptyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_empty_text)
        ImageView tvEmptyText;

        public EmptyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
