/*
 * Renders editable rows for composing club events, each bound to a ClubBigEventReq that the row
 * edits in place. The holder writes the trimmed content text back on every change and keeps
 * showDate in year-month-day form through a DatePicker. Delete and activity-link taps go to the
 * AffairActionListener with the row's adapter position. Each row also holds its own three-column
 * photo grid, whose list is rebuilt on each bind from the event's resources plus a trailing String
 * cell handled by MediaSelectorViewBinder.
 */
package com.selreria.crosscountry.club.viewbinder;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnTextChanged;

import com.common.info.VideoInfo;
import com.selreria.crosscountry.adapter.binder.MediaSelectorViewBinder;
import com.selreria.crosscountry.adapter.binder.MediaShowerViewBinder;
import com.selreria.crosscountry.bean.request.ClubBigEventReq;
import com.selreria.crosscountry.event.MediaSelectorEvent;
import com.yueyexia.app.R;

import app.comment.CommonUtils;
import app.divider.GridDivider;
import app.keyboard.KeyboardUtils;

import cn.addapp.pickers.picker.DatePicker;

import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import org.joda.time.DateTime;

/**
 * 协会事件添加
 */
public class ClubCreateAffairViewBinder extends ItemViewBinder<ClubBigEventReq, ClubCreateAffairViewBinder.ClubCreateAffairViewHolder> {
    /**
     * Must be an Activity, since bindData casts it to one to build the DatePicker.
     */
    public Context context;
    /**
     * Receives delete and activity-link taps. The positions passed are read when the tap happens.
     */
    public AffairActionListener listener;

    public ClubCreateAffairViewBinder(Context context, AffairActionListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ClubCreateAffairViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View itemView = inflater.inflate(R.layout.item_club_affair_add, parent, false);
        return new ClubCreateAffairViewHolder(context, itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ClubCreateAffairViewHolder holder, @NonNull ClubBigEventReq item) {
        holder.bindData(item);
    }

    /**
     * Both methods take the adapter position of the row that was tapped.
     */
    public interface AffairActionListener {
        void onDelete(int position);

        void onActivityClick(int position);
    }

    public class ClubCreateAffairViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_affair_time)
        public TextView affairTime;
        @BindView(R.id.et_affair_content)
        public EditText affairContent;
        @BindView(R.id.iv_affair_del)
        public ImageView affairDel;
        @BindView(R.id.rlv_affair_photo)
        public RecyclerView rvPictureUpload;
        @BindView(R.id.tv_activity)
        public TextView activity;
        //大事件的照片选择器
        public MediaShowerViewBinder imageShower;
        /**
         * Handles the String cell at the end of the photo grid. bindData updates its position on
         * every bind.
         */
        public MediaSelectorViewBinder mediaSelector;

        /**
         * The event this row currently edits. It is replaced on every bind, and onTextChange
         * writes into it.
         */
        public ClubBigEventReq affair;
        public Context context;

        /**
         * Backing list of the photo grid, owned by this holder and refilled by bindData.
         */
        public Items items;
        public MultiTypeAdapter adapter;

        /**
         * ButterKnife.bind must run before setupPhotoGrid, which uses rvPictureUpload. The
         * position and context given to the two photo binders here are replaced in bindData.
         */
        public ClubCreateAffairViewHolder(Context context, View view) {
            super(view);
            imageShower = new MediaShowerViewBinder(this.context, getAdapterPosition());
            mediaSelector = new MediaSelectorViewBinder(MediaSelectorEvent.MediaState.YARD_CREATE_2, getAdapterPosition());
            this.context = context;
            ButterKnife.bind(this, view);
            setupPhotoGrid();
        }

        /**
         * Three columns with 5dp gaps and no footer. Nested scrolling is off, so the grid scrolls
         * with the outer list.
         */
        private void setupPhotoGrid() {
            adapter = new MultiTypeAdapter();
            items = new Items();
            adapter.setItems(items);
            GridLayoutManager manager = new GridLayoutManager(context, 3);
            rvPictureUpload.setLayoutManager(manager);
            GridDivider divider = GridDivider.builder().setFooterCount(0).setHorizontalSpacing(CommonUtils.dipToPx(context, 5.0F)).setVerticalSpacing(CommonUtils.dipToPx(context, 5.0F)).build();
            rvPictureUpload.addItemDecoration(divider);
            rvPictureUpload.setNestedScrollingEnabled(false);
            rvPictureUpload.setAdapter(adapter);
        }

        /**
         * Runs on every edit, including the setText in bindData, so the stored content always
         * matches the trimmed field text.
         */
        @OnTextChanged(R.id.et_affair_content)
        public void onTextChange(CharSequence s) {
            affair.content = s.toString().trim();
        }

        public void bindData(ClubBigEventReq affair) {
            // affair is assigned before affairContent.setText because that call fires
            // onTextChange, which writes into affair.
            this.affair = affair;
            DateTime d = DateTime.now();
            DatePicker picker = new DatePicker((Activity) context);
            // The picker's range starts at the fixed start given below and ends 100 years after
            // today.
            picker.setRangeStart(2000, 1, 1).setRangeEnd(d.plusYears(100).year().get(),
                    d.plusYears(100).monthOfYear().get(),
                    d.plusYears(100).dayOfMonth().get())
                    .setCanLoop(false).setTopLineVisible(true).setLineVisible(true);
            affairContent.setText(affair.content);
            // With no date set, today is shown and stored in the same unpadded year-month-day form
            // the picker produces. Month 3 and day 5 give year-3-5, so every bound event leaves
            // with a date.
            if (TextUtils.isEmpty(affair.showDate)) {
                affairTime.setText(d.year().get() + "-" + d.monthOfYear().get() + "-" + d.dayOfMonth().get());
                this.affair.showDate = affairTime.getText().toString();
                try {
                    picker.setSelectedItem(d.year().get(),
                            d.monthOfYear().get(),
                            d.dayOfMonth().get());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                affairTime.setText(affair.showDate);
                // A stored date with fewer than three parts or a non-numeric part throws inside
                // the try. The label still shows the raw text, and the picker keeps its default
                // selection.
                String[] arr = affairTime.getText().toString().split("-");
                try {
                    picker.setSelectedItem(Integer.parseInt(arr[0].trim()), Integer.parseInt(arr[1].trim()), Integer.parseInt(arr[2].trim()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Only the first row asks for the soft keyboard on its content field.
            if (getAdapterPosition() == 0) {
                KeyboardUtils.showKeyboard(affairContent, 100);
            }
            // The selected state marks a linked activity. Without a name, the label falls back to
            // the default prompt text.
            if (!TextUtils.isEmpty(affair.activityName)) {
                activity.setText(affair.activityName);
                activity.setSelected(true);
            } else {
                activity.setSelected(false);
                activity.setText("关联活动");
            }
            activity.setOnClickListener(v -> listener.onActivityClick(getAdapterPosition()));
            affairTime.setOnClickListener(v -> {
                picker.show();
                // The pick listener is set again on every tap. It writes the same unpadded format
                // that the parse above splits on hyphens.
                picker.setOnDatePickListener((DatePicker.OnYearMonthDayPickListener) (year, month, day) -> {
                    String time = String.format("%s-%s-%s", year, month, day);
                    affairTime.setText(time);
                    this.affair.showDate = time;
                });
            });
            affairDel.setOnClickListener(v -> listener.onDelete(getAdapterPosition()));

            // Positions and context are set on each bind because a recycled holder may now show a
            // different row.
            imageShower.setSelectedPosition(getAdapterPosition());
            imageShower.setContext(context);
            adapter.register(VideoInfo.class, imageShower);

            mediaSelector.setPosition(getAdapterPosition());
            adapter.register(String.class, mediaSelector);

            // Resources come first, then one String cell, so two photos give three cells with the
            // selector last.
            items.clear();
            items.addAll(this.affair.resourceList);
            items.add("拍照");
            adapter.notifyDataSetChanged();
        }
    }
}
