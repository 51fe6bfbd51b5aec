/*
 * Feeds the grid of pictures and videos under one classic route. Each cell shows a thumbnail,
 * shows a play icon for videos, and hides its title. When yard details are set and type is not 1,
 * getView builds a share description of the yard. Tapping any thumbnail opens the media browser at
 * that position with the whole list and that share description. setYardDetailInfo is expected
 * before setData, because setData triggers the redraw that reads those values.
 */
package com.selreria.crosscountry.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.common.info.VideoInfo;
import com.selreria.crosscountry.activity.VideoImageBrowserActivity;
import com.selreria.crosscountry.bean.ShareBean;
import com.selreria.crosscountry.bean.YardDetailInfo;
import com.yueyexia.app.R;

import app.util.AppUtils;
import chat.media.ImageLoader2;

import java.util.List;

/**
 * 经典線路資源适配器
 */
public class YardClassicRouteResAdapter extends BaseAdapter {
    public List<VideoInfo> mDataList;
    public LayoutInflater mInflater;
    public Context mContext;
    public YardDetailInfo mYardDetailInfo;
    public int type = 0;
    /**
     * Shared by all cells and rebuilt on each getView. It stays null while no yard details are set
     * or type is 1.
     */
    public ShareBean shareBean = null;

    public YardClassicRouteResAdapter(Context context) {
        mContext = context;
        mInflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so getView is not asked for cells before setData.
        return mDataList != null ? mDataList.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return mDataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The entry is read before checking for a recycled view, and a non-zero count means
        // mDataList is non-null here.
        VideoInfo information = mDataList.get(position);
        RouteResHolder holder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.yard_classic_croute_res_item, parent, false);
            holder = new RouteResHolder();
            holder.icon = convertView.findViewById(R.id.res_icon);
            holder.title = convertView.findViewById(R.id.res_title);
            holder.videoIcon = convertView.findViewById(R.id.res_video_icon);
            convertView.setTag(holder);
        } else
            holder = (RouteResHolder) convertView.getTag();

        //隐藏标题
        holder.title.setVisibility(View.GONE);

        // A flag of 2 marks a video, loaded from its thumbnail resized through cropImageToScreen,
        // while other entries load their file name directly.
        if (information.getFlag() == 2) {
            holder.videoIcon.setVisibility(View.VISIBLE);
            ImageLoader2.loadImage(mContext, AppUtils.cropImageToScreen(information.getThumFileName()), holder.icon);
        } else {
            holder.videoIcon.setVisibility(View.GONE);
            ImageLoader2.loadImage(mContext, information.getFileName(), holder.icon);
        }
        if (mYardDetailInfo != null) {
            if (type != 1) {
                shareBean = new ShareBean();
                String url = "";
                // The cover is the first summary image, and with a null or empty list the url
                // stays empty.
                if (null != mYardDetailInfo.getListSummaryImage() && mYardDetailInfo.getListSummaryImage().size() > 0) {
                    url = mYardDetailInfo.getListSummaryImage().get(0).getFileName();
                }
                // The setters chain, so one statement fills the id, title, detail, cover and share
                // type 2.
                shareBean.setId(mYardDetailInfo.getId()).setTitle(mYardDetailInfo.getPlaceName())
                        .setDetail(mYardDetailInfo.getSummary())
                        .setCouverUrl(url)
                        .setType(2);
            }
        }
        // The lambda reads the shareBean field when tapped, so it passes whichever bean the latest
        // getView built.
        holder.icon.setOnClickListener(v -> VideoImageBrowserActivity.startWithShare(mContext, position, mDataList, shareBean));
        return convertView;
    }

    public void setData(List<VideoInfo> list) {
        mDataList = list;
        notifyDataSetChanged();
    }

    public void setYardDetailInfo(YardDetailInfo mYardDetailInfo, int type) {
        this.mYardDetailInfo = mYardDetailInfo;
        this.type = type;
    }

    static class RouteResHolder {
        public ImageView videoIcon;
        public ImageView icon;
        public TextView title;
    }
}
