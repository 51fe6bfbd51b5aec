/*
 * A drop-down PopupWindow that lists PopMenu entries in a RecyclerView. show() acts as a toggle:
 * it dismisses an open popup, or else stores the given list, attaches a fresh MenuAdapter and
 * opens below the anchor. The adapter reads the shared menus field at bind time. Tapping a row
 * passes its PopMenu to the OnMenuClickListener, if one is set, and then closes the popup.
 */
package com.selreria.crosscountry.wiget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.yueyexia.app.R;

import app.divider.RecyclerDivider;
import app.util.UserPrefs;
import chat.media.ImageLoader2;

import java.util.List;

public class ListPopupWindow extends PopupWindow {

    public RecyclerView recyclerView;
    public Context mContext;
    public OnMenuClickListener mListener;
    public List<PopMenu> menus;

    public MenuAdapter adapter;

    /**
     * width is used as the popup's width in pixels; the height wraps the list content.
     */
    public ListPopupWindow(Context mContext, int width) {
        super(mContext);
        this.mContext = mContext;
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.view_pop_list, null);
        setContentView(contentView);
        setWidth(width);
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);

        // Focusable so the popup takes input while open; update() applies the changed settings.
        setFocusable(true);
        update();
        // ColorDrawable(0) is fully transparent, so only the inflated layout's own visuals show.
        setBackgroundDrawable(new ColorDrawable(0));

        recyclerView = contentView.findViewById(R.id.rlv_list);
    }

    public void setListener(OnMenuClickListener listener) {
        mListener = listener;
    }

    public void show(View anchor, List<PopMenu> menus) {
        // A call while open only closes the popup and ignores the new list.
        if (isShowing())
            dismiss();
        else {
            this.menus = menus;
            recyclerView.setLayoutManager(
                    new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));

            // 分割线只添加一次，避免多次显示时叠加
            if (recyclerView.getItemDecorationCount() == 0) {
                RecyclerDivider divider = new
                        RecyclerDivider(mContext, R.dimen.dp_1, R.color.drive_line_f3f3f3);
                recyclerView.addItemDecoration(divider);
            }

            // A new adapter on each show makes the list re-read the menus just stored.
            adapter = new MenuAdapter();
            recyclerView.setAdapter(adapter);

            // Zero offsets place the popup directly under the anchor's bottom-left corner.
            showAsDropDown(anchor, 0, 0);
        }

    }

    public interface OnMenuClickListener {
        void onMenuClick(PopMenu menu);
    }

    /**
     * Each entry pairs a display title with a drawable resource id; 0 means no icon, which every
     * constant here uses.
     */
    public enum PopMenu {
        AFFAIR_EDIT("修改", 0),
        AFFAIR_DELETE("删除", 0),
        DISLIKE("不感兴趣", 0),
        SHIELD("屏蔽此人", 0),
        SETTOP("置顶", 0),
        CANCELTOP("取消置顶", 0),
        ADD_CLUB("加入俱乐部", 0),
        CREATE_CLUB("创建俱乐部", 0),
        /**
         * DELTE shares the title "删除" with AFFAIR_DELETE but is a distinct constant, so it does
         * not get the red text colour.
         */
        DELTE("删除", 0);

        public String title;
        public int icon;

        PopMenu(String title, @DrawableRes int icon) {
            this.title = title;
            this.icon = icon;
        }
    }

    private class MenuAdapter extends RecyclerView.Adapter<MenuViewHolder> {

        @NonNull
        @Override
        public MenuViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_list_pop_view, parent,
                    false);
            return new MenuViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull MenuViewHolder holder, int position) {
            final PopMenu menu = menus.get(position);

            holder.title.setText(menu.title);

            // With an icon id of 0 the icon view is hidden rather than given an empty image.
            if (menu.icon == 0)
                holder.icon.setVisibility(View.GONE);
            else
                holder.icon.setImageResource(menu.icon);

            // For enum constants compareTo returns 0 only for the same constant, so only
            // AFFAIR_DELETE turns red.
            if (menu.compareTo(PopMenu.AFFAIR_DELETE) == 0)
                holder.title.setTextColor(Color.parseColor("#e41616"));

            // Only the first row can show iv_upload, and only while UserPrefs.getRouteDbId() is
            // non-zero; every other row hides it.
            if (position == 0 && UserPrefs.getRouteDbId() != 0) {
                holder.uploadIcon.setVisibility(View.VISIBLE);
                ImageLoader2.loadImageFromView(holder.itemView, R.drawable.icon_route_gif,
                        holder.uploadIcon);
            } else {
                holder.uploadIcon.setVisibility(View.GONE);
            }

            holder.itemView.setOnClickListener(v -> {
                if (mListener != null)
                    mListener.onMenuClick(menu);
                // The popup closes after the listener runs, and also when no listener is set.
                dismiss();
            });
        }

        @Override
        public int getItemCount() {
            // Counts the list from the most recent show call.
            return menus.size();
        }
    }

    private static class MenuViewHolder extends RecyclerView.ViewHolder {
        public ImageView icon, uploadIcon;
        public TextView title;

        public MenuViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.iv_icon);
            title = itemView.findViewById(R.id.tv_title);
            uploadIcon = itemView.findViewById(R.id.iv_upload);
        }
    }
}
