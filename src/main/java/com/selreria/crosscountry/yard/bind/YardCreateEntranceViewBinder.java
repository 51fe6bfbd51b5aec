/*
 * Shows one editable entrance of a yard being created: its name, a picked address, a description
 * with a character counter, and a three-column media grid that ends with an extra selector entry.
 * Each holder builds its grid adapter once. bindInfo then refills the grid and the fields from a
 * YardEntranceInfo on every bind. The holder keeps that item in info and writes edits and picked
 * locations straight back into it. Delete requests go out as CodeHolder events on EventBus.
 */
package com.selreria.crosscountry.yard.bind;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannedString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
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
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.common.info.VideoInfo;
import com.selreria.crosscountry.adapter.binder.MediaSelectorViewBinder;
import com.selreria.crosscountry.adapter.binder.MediaShowerViewBinder;
import app.comment.CommonUtils;
import app.divider.GridDivider;
import app.yard.holder.CodeHolder;
import com.selreria.crosscountry.bean.YardEntranceInfo;
import com.selreria.crosscountry.event.MediaSelectorEvent;
import com.selreria.crosscountry.yard.ui.activity.YardCreateActivity;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.yueyexia.app.R;

import java.util.ArrayList;

import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;

public class YardCreateEntranceViewBinder extends ItemViewBinder<YardEntranceInfo,YardCreateEntranceViewBinder.ViewHolder> {

    /**
     * Handed to every holder for layouts, dimensions and location requests.
     */
    public Context context;

    public YardCreateEntranceViewBinder(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public YardCreateEntranceViewBinder.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View entranceInfoView = inflater.inflate(R.layout.item_yard_step2_view, parent, false);
        return new ViewHolder(context, entranceInfoView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @NonNull YardEntranceInfo item) {
        holder.bindInfo(item);
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_yard_yard_delete)
        public ImageView ivDelete;
        @BindView(R.id.et_yard_entrance)
        public EditText etYardEntrance;
        @BindView(R.id.tv_yard_entrance_address)
        public TextView tvYardEntranceAddress;
        @BindView(R.id.tv_yard_entrance_text_num)
        public TextView tvYardEntraceTextNum;
        @BindView(R.id.rv_picture_upload)
        public RecyclerView rvPictureUpload;
        @BindView(R.id.et_yard_entrance_description)
        public EditText etYardEntranceDescription;

        public Context context;
        /**
         * This is the same list object the grid adapter reads. bindInfo changes it in place and
         * then notifies the adapter.
         */
        public Items items;
        public MultiTypeAdapter adapter;

        /**
         * The item currently shown. The text handlers and the location callback write into it.
         */
        public YardEntranceInfo info;

        /**
         * Each holder has its own pair of binders. bindInfo resets their position, and the
         * shower's context, on every bind because the holder may now show another entry.
         */
        public MediaShowerViewBinder mediaShowerBinder = new MediaShowerViewBinder(context, getAdapterPosition());
        public MediaSelectorViewBinder mediaSelectorBinder = new MediaSelectorViewBinder(MediaSelectorEvent.MediaState.YARD_CREATE_2, getAdapterPosition());

        public ViewHolder(Context context, View itemView) {
            super(itemView);
            this.context = context;
            ButterKnife.bind(this, itemView);
            setupRecyclerView();
        }

        private void setupRecyclerView() {
            adapter = new MultiTypeAdapter();
            items = new Items();
            adapter.setItems(items);
            // Three columns with 5dp gaps in both directions and no footer rows.
            GridLayoutManager layoutManager = new GridLayoutManager(context, 3);
            rvPictureUpload.setLayoutManager(layoutManager);

            GridDivider gridDivider = GridDivider.builder()
                    .setFooterCount(0)
                    .setHorizontalSpacing(CommonUtils.dipToPx(context, 5.0F))
                    .setVerticalSpacing(CommonUtils.dipToPx(context, 5.0F))
                    .build();
            rvPictureUpload.addItemDecoration(gridDivider);
            rvPictureUpload.setNestedScrollingEnabled(false);
            rvPictureUpload.setAdapter(adapter);
        }

        public void bindInfo(YardEntranceInfo item) {
            // info must point at the new item before any setText below, because the text-change
            // handlers write into info.
            info = item;

            // Missing names and addresses are stored back on the item as empty strings, so the
            // item holds no null after a bind.
            if (TextUtils.isEmpty(item.getEntryName())) {
                item.setEntryName("");
            }
            etYardEntrance.setText(item.getEntryName());


            if (TextUtils.isEmpty(item.getAddress())) {
                item.setAddress("");
            }
            tvYardEntranceAddress.setText(item.getAddress());

            etYardEntranceDescription.setText(item.getDescription());

            mediaShowerBinder.setSelectedPosition(getAdapterPosition());
            mediaShowerBinder.setContext(context);
            // VideoInfo entries render through the shower binder and String entries through the
            // selector binder. That is how the final "拍照" entry gets the selector cell.
            adapter.register(VideoInfo.class, mediaShowerBinder);

            mediaSelectorBinder.setPosition(getAdapterPosition());
            adapter.register(String.class, mediaSelectorBinder);


            // Only entrances after the first can be deleted, so position 0 hides the icon.
            ivDelete.setVisibility(getAdapterPosition() > 0 ? View.VISIBLE : View.GONE);

            SpannableString ss = new SpannableString("请输入场地坐标点介绍");
            // With dip set to true, 13 sizes the whole hint at 13dp without changing the size of
            // typed text.
            AbsoluteSizeSpan ass = new AbsoluteSizeSpan(13, true);
            ss.setSpan(ass, 0, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            etYardEntranceDescription.setHint(new SpannedString(ss));

            if (item.getImgList() == null) {
                item.setImgList(new ArrayList<>());
            }
            // The grid gets the item's media followed by one String entry, so two media give three
            // cells.
            items.clear();
            items.addAll(item.getImgList());
            items.add("拍照");
            adapter.notifyDataSetChanged();
        }

        @OnClick(R.id.iv_yard_yard_delete)
        public void onDeleteClick() {
            // Sends only the current adapter position, wrapped in CodeHolder, on the default
            // EventBus.
            EventBus.getDefault().post(new CodeHolder(getAdapterPosition()));
        }

        @OnTextChanged(R.id.et_yard_entrance)
        public void onTextChange(CharSequence text) {
            // Stored trimmed, so "  Gate A " is kept as "Gate A" while the field still shows the
            // spaces.
            info.setEntryName(text.toString().trim());
        }

        @OnTextChanged(R.id.et_yard_entrance_description)
        public void onYardEntraceDescriptionChanged(CharSequence text) {
            info.setDescription(text.toString().trim());
            // The counter counts untrimmed characters, so 37 typed characters, spaces included,
            // show "37/100".
            tvYardEntraceTextNum.setText(String.format("%s/100", text.length()));
        }

        @OnClick(R.id.tv_yard_entrance_address)
        public void onViewClick() {
            // The search is scoped to the city in YardCreateActivity.requestInfo, which must
            // already be set. The result fills the latitude, longitude and address in info and
            // updates the address label.
            NimUIKitImpl.getLocationProvider().requestLocation(context, YardCreateActivity.requestInfo.getCityName(), location -> {
                info.setLat(location.latitude);
                info.setLng(location.longitude);
                info.setAddress(location.address);
                tvYardEntranceAddress.setText(location.address);
            });
        }
    }
}
