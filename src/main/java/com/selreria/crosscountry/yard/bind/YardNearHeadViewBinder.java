/*
 * Renders the header card for one nearby place, with labels that depend on a type fixed per
 * binder, and wires its phone and navigation taps. onCreateViewHolder inflates the item layout,
 * and the holder's fields are filled by ButterKnife. onBindViewHolder writes the item's texts,
 * computes the straight-line distance from the stored user location, and switches on type for
 * titles, the style line and the price row. A tap on navigation calls showNavigationSheet. That
 * method reuses one PopupWindow shared by every row, fills it with a freshly inflated sheet, and
 * its buttons launch a Baidu, AMap or Tencent map route toward the item's coordinates.
 */
package com.selreria.crosscountry.yard.bind;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.selreria.crosscountry.bean.YardNearDetailInfo;
import com.yueyexia.app.R;

import app.comment.CommonUtils;
import app.comment.DistanceFormatter;
import app.util.AppUtils;
import app.util.UserPrefs;

import java.math.BigDecimal;
import java.net.URISyntaxException;

import me.drakeet.multitype.ItemViewBinder;

public class YardNearHeadViewBinder extends ItemViewBinder<YardNearDetailInfo, YardNearHeadViewBinder.YardNearHeadViewHolder> {
    /**
     * Used to inflate the sheet, check installed packages, start map activities and show toasts,
     * so it must be able to start activities.
     */
    public Context context;
    /**
     * Only values 1 to 4 are handled by the switch in onBindViewHolder. Any other value leaves the
     * style, price and title views holding whatever a recycled holder last showed.
     */
    public int type;//1--美食，2--维修，3--住宿,4--洗车
    /**
     * Created lazily on the first sheet and then shared by all rows of this binder. Each call
     * replaces its content view.
     */
    public PopupWindow popupWindow;

    public YardNearHeadViewBinder(int type, Context context) {
        this.type = type;
        this.context = context;
    }

    @NonNull
    @Override
    public YardNearHeadViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // attachToRoot is false because the RecyclerView attaches the item view itself.
        View view = inflater.inflate(R.layout.item_near_head, parent, false);
        return new YardNearHeadViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull YardNearHeadViewHolder holder, @NonNull YardNearDetailInfo item) {
        // Text over 20 characters is left-aligned; 20 or fewer is centered. An empty value clears
        // the text and leaves the gravity.
        if (!TextUtils.isEmpty(item.getSpecial())) {
            if (item.getSpecial().length() > 20) {
                holder.near_feature.setGravity(Gravity.LEFT);
            } else {
                holder.near_feature.setGravity(Gravity.CENTER);
            }

            holder.near_feature.setText(item.getSpecial());
        } else {
            holder.near_feature.setText("");
        }
        holder.near_name.setText(item.getName());
        // The praise count is joined with a fixed suffix; for example, a count of 12 yields
        // "12人推荐".
        holder.near_recommend.setText(item.getPraiseCount() + "人推荐");
        holder.near_address.setText(item.getAddress());
        // calculateLineDistance returns the straight-line distance in metres between the item and
        // the user. The user's coordinates are stored as strings and parsed here, so a non-numeric
        // stored value makes parseDouble throw during binding.
        holder.near_distance.setText(DistanceFormatter.format(AMapUtils.calculateLineDistance(new LatLng(item.getLat(), item.getLng()),
                new LatLng(Double.parseDouble(UserPrefs.getLocationLat()), Double.parseDouble(UserPrefs.getLocationLng())))));
        holder.near_contacts.setText("联系人： " + item.getContactName());
        // An empty number shows a placeholder. The click listener below also ignores empty
        // numbers, so the placeholder is never dialed.
        if (TextUtils.isEmpty(item.getPhoneNumber())) {
            holder.near_phone.setText("暂无");
        } else {
            holder.near_phone.setText(item.getPhoneNumber());
        }
        // Listeners are set again on every bind, so a recycled holder acts on the item it
        // currently shows and not on an earlier one.
        holder.near_navigation.setOnClickListener(view -> showNavigationSheet(view, item));
        //电话
        holder.near_phone.setOnClickListener(v -> {
            if (item == null) {
                return;
            }
            // The tap does nothing without a number, which matches the placeholder set above.
            if (TextUtils.isEmpty(item.getPhoneNumber())) {
                return;
            }
            AppUtils.callPhone((CharSequence) item.getPhoneNumber());
        });
        // The holder is recycled, so any view a branch does not set keeps its previous text or
        // visibility. Each branch therefore sets its own titles, style prefix and price row.
        switch (type) {
            case 1:
                holder.near_impress_title.setText("美食印象");
                holder.near_feature_title.setText("特色必点");
                if (TextUtils.isEmpty(item.getServiceNames())) {
                    holder.near_style.setText("饭店风格：");
                } else {
                    holder.near_style.setText("饭店风格：" + item.getServiceNames());
                }
                // BigDecimal.equals also compares scale. Only a zero with scale 0 hides the row
                // here; a value of 0.00 is shown as "￥0.00/人".
                if (item.getPerCost() == null || item.getPerCost().equals(BigDecimal.ZERO)) {
                    holder.near_price_layout.setVisibility(View.GONE);
                } else {
                    holder.near_price_layout.setVisibility(View.VISIBLE);
                    // The price is the plain toString of the value, so 35.5 becomes "￥35.5/人".
                    holder.near_price.setText("￥" + item.getPerCost().toString() + "/人");
                }
                break;
            case 2:
                holder.near_price_layout.setVisibility(View.GONE);
                if (TextUtils.isEmpty(item.getServiceNames())) {
                    holder.near_style.setText("维修项目：");
                } else {
                    holder.near_style.setText("维修项目：" + item.getServiceNames());
                }
                if (item.getPerCost() == null || item.getPerCost().equals(BigDecimal.ZERO)) {
                    holder.near_price_layout.setVisibility(View.GONE);
                } else {
                    holder.near_price.setText("￥" + item.getPerCost().toString() + "/人");
                }
                holder.near_impress_title.setText("维修印象");
                holder.near_feature_title.setText("极力推荐");
                break;
            case 3:
                holder.near_impress_title.setText("住宿印象");
                holder.near_feature_title.setText("特色必住");
                if (TextUtils.isEmpty(item.getServiceNames())) {
                    holder.near_style.setText("住宿风格：");
                } else {
                    holder.near_style.setText("住宿风格：" + item.getServiceNames());
                }

                if (item.getPerCost() == null || item.getPerCost().equals(BigDecimal.ZERO)) {
                    holder.near_price_layout.setVisibility(View.GONE);
                } else {
                    holder.near_price_layout.setVisibility(View.VISIBLE);
                    holder.near_price.setText("￥" + item.getPerCost().toString() + "/人");
                }
                break;
            // The car wash case sets its titles after the price handling. The end result matches
            // the other cases because no step depends on that order.
            case 4:
                if (TextUtils.isEmpty(item.getServiceNames())) {
                    holder.near_style.setText("洗车项目：");
                } else {
                    holder.near_style.setText("洗车项目：" + item.getServiceNames());
                }
                if (item.getPerCost() == null || item.getPerCost().equals(BigDecimal.ZERO)) {
                    holder.near_price_layout.setVisibility(View.GONE);
                } else {
                    holder.near_price_layout.setVisibility(View.VISIBLE);
                    holder.near_price.setText("￥" + item.getPerCost().toString() + "/人");
                }
                holder.near_impress_title.setText("洗车印象");
                holder.near_feature_title.setText("极力推荐");
                break;
        }
    }

    //显示底部菜单
    public void showNavigationSheet(View parant, YardNearDetailInfo item) {
        // One window is created on first use and kept. Later calls reconfigure and reshow the same
        // instance.
        if (popupWindow == null) {
            popupWindow = new PopupWindow(context);
        }
        // A new sheet is inflated on each call, so the button listeners below close over this
        // call's item. setContentView later swaps it in place of any earlier sheet.
        View view = LayoutInflater.from(context).inflate(R.layout.map_navagation_sheet, null);
        TextView btnBaidu = (TextView) view.findViewById(R.id.baidu_btn);
        TextView btnautoNavi = (TextView) view.findViewById(R.id.gaode_btn);
        TextView btnclear = (TextView) view.findViewById(R.id.clear_btn);
        TextView btnTencent = view.findViewById(R.id.tencent_btn);

        btnBaidu.setOnClickListener(v -> {
            if (item == null) {
                return;
            }
            // Baidu is detected by package name. If it is missing, a toast is shown instead.
            // Either way, the sheet is dismissed at the end of the listener.
            boolean isBaidu = CommonUtils.isPackageInstalled(context, "com.baidu.BaiduMap");
            if (isBaidu) {
                try {
                    // Intent.getIntent parses an intent: URI string into an Intent with the given
                    // scheme and package. A parse failure is only logged.
                    Intent intent = Intent.getIntent("intent://map/direction?" +
                            "destination=latlng:" + item.getLat()
                            + "," + item.getLng() +
                            "|name:我的目的地" +        //终点
                            "&mode=driving&&" +
                            "src=" + "appname" + "#Intent;" +
                            "scheme=bdapp;" +
                            "package=com.baidu.BaiduMap;end");
                    context.startActivity(intent);
                } catch (URISyntaxException e) {
                    Log.e("intent", e.getMessage());
                }
            } else {
                Toast.makeText(context, "您尚未安装百度地图", Toast.LENGTH_LONG).show();
            }
            // Dismiss runs after either branch, including after a URISyntaxException, so the sheet
            // never stays open after a tap.
            popupWindow.dismiss();
        });
        btnautoNavi.setOnClickListener(v -> {
            if (item == null) {
                return;
            }
            // AMap is checked by package name before any intent is built.
            boolean isAutonavi = CommonUtils.isPackageInstalled(context, "com.autonavi.minimap");
            if (isAutonavi) {
                // The coordinates are appended in Double's decimal form; for example, lat 30.5 and
                // lng 104.06 give dlat=30.5&dlon=104.06.
                double dlat = (item.getLat());
                double dlon = (item.getLng());
                Intent intent = new Intent(
                        "android.intent.action.VIEW",
                        Uri.parse("androidamap://route?"
                                + "sourceApplication=softname"
                                + "&sname=" + "我的位置"
                                + "&dlat="
                                + dlat
                                + "&dlon="
                                + dlon
                                + "&dname=" + "终点"
                                + "&dev=0&m=0&t=1&showType=1"));
                // Setting the package makes the VIEW intent resolve only to AMap rather than to
                // any app handling the scheme.
                intent.setPackage("com.autonavi.minimap");
                context.startActivity(intent);
            } else {
                Toast.makeText(context, "您尚未安装高德地图", Toast.LENGTH_LONG).show();
            }
            popupWindow.dismiss();
        });
        btnclear.setOnClickListener(v -> {
            popupWindow.dismiss();
        });
        // Tencent has no package-name check. Instead, the built intent is resolved against the
        // package manager below.
        btnTencent.setOnClickListener(v -> {
            if (item == null) {
                return;
            }
            double lat = (item.getLat());
            double lon = (item.getLng());
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            Uri uri = Uri.parse("qqmap://map/routeplan?type=drive" +
                    "&to=" + "我的目的地" +
                    "&tocoord=" + lat + "," + lon);
            intent.setData(uri);

            // resolveActivity returns null when no installed activity handles the qqmap URI, and
            // then a toast replaces the launch.
            if (intent.resolveActivity(context.getPackageManager()) != null) {
                context.startActivity(intent);
            } else {
                Toast.makeText(context, "您尚未安装腾讯地图", Toast.LENGTH_LONG).show();
            }
            popupWindow.dismiss();
        });
        // The sheet spans the full width and is as tall as its content.
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setContentView(view);
        // With a background set, outside touch dismissal and focus allow a tap outside the sheet
        // or the back key to close it.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        // Without an item, the window is configured but not shown, and a toast asks for a reload.
        if (item == null) {
            AppUtils.showToast((CharSequence) "没有获取到位置信息,请重新加载");
            return;
        }
        // The sheet is pinned to the bottom of the window that holds parant, with no offset.
        popupWindow.showAtLocation(parant, Gravity.BOTTOM, 0, 0);
    }

    /**
     * An inner, non-static holder, so each holder keeps a reference to its binder.
     */
    public class YardNearHeadViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.near_name)
        public TextView near_name;
        @BindView(R.id.near_contacts)
        public TextView near_contacts;
        @BindView(R.id.near_recommend)
        public TextView near_recommend;
        @BindView(R.id.near_address)
        public TextView near_address;
        @BindView(R.id.near_distance)
        public TextView near_distance;
        @BindView(R.id.near_navigation)
        public TextView near_navigation;
        @BindView(R.id.near_phone)
        public TextView near_phone;
        @BindView(R.id.near_style)
        public TextView near_style;
        @BindView(R.id.near_price)
        public TextView near_price;
        @BindView(R.id.near_feature)
        public TextView near_feature;
        @BindView(R.id.near_feature_title)
        public TextView near_feature_title;
        @BindView(R.id.near_price_layout)
        public LinearLayout near_price_layout;
        @BindView(R.id.near_impress_title)
        public TextView near_impress_title;
        public YardNearHeadViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind finds this holder's _ViewBinding class and fills the annotated
            // fields. The returned Unbinder is not kept, so the fields stay set for the holder's
            // life.
            ButterKnife.bind(this, itemView);
        }
    }
}
