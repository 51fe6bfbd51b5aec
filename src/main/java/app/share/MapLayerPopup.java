/*
 * A full-height popup anchored at the top end of the screen for choosing one of four map layers on
 * an AMap: AMap normal (0) or satellite (1), or a Google tile overlay for landform (2) or
 * satellite (3). Each radio button's checked listener applies its layer, records selectedLayer,
 * dismisses the popup and reports the index to clickListener. selectLayer checks a button so that
 * the same listener runs, while setMapLayer applies a layer without touching the UI. show() sizes
 * the window to the activity content height plus heightOffset and registers a layout listener that
 * keeps the height in sync until dismiss() removes it. District search and tile-counting code
 * tally the tiles inside a district boundary into downloadCount.
 */
package app.share;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.TileOverlay;
import com.amap.api.maps.model.TileOverlayOptions;
import com.amap.api.services.district.DistrictItem;
import com.amap.api.services.district.DistrictResult;
import com.amap.api.services.district.DistrictSearch;
import com.amap.api.services.district.DistrictSearchQuery;
import com.selreria.crosscountry.listener.GenericListener;
import com.netease.nim.demo.MyApplication;
import com.yueyexia.app.R;

import app.comment.AppFileHelper;
import app.comment.GeoMath;
import app.util.AppUtils;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MapLayerPopup extends PopupWindow implements DistrictSearch.OnDistrictSearchListener,ViewTreeObserver.OnGlobalLayoutListener {
    public View layerView;
    public RadioGroup googleLayerGroup,amapLayerGroup;
    public RadioButton googleLandformButton, googleSatelliteButton,amapLandformButton, amapSatelliteButton;
    public View contentLayout;

    public Activity activity;

    public GenericListener<Integer> clickListener;
    /**
     * createTileOptions compares only against this value; any other argument yields the landform
     * overlay.
     */
    public final int googleSatelliteType = 0;
    public TileOverlay mapTileOverlay;
    public final int amapSatelliteType=1;
    /**
     * selectedLayer uses the 0–3 index scheme of selectLayer. It starts at 1 (AMap satellite),
     * matching the button checked in initViews.
     */
    public int selectedLayer = amapSatelliteType;
    public int heightOffset = 0;

    private void clearState() {
    }

    private void init(Activity activity, AMap aMap) {
        //设置弹窗的宽度和高度
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager wm = activity.getWindowManager();
        // getRealMetrics includes the system bars, so this first height is the full physical
        // screen height; show() replaces it before the popup appears.
        wm.getDefaultDisplay().getRealMetrics(dm);
        int width = dm.widthPixels;
        int height = dm.heightPixels;
        this.setHeight(height);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);

        ColorDrawable dw;
        //设置弹出窗体的背景
        this.setBackgroundDrawable(dw = new ColorDrawable(0x00000000));
        this.setOutsideTouchable(true);
        this.setFocusable(true);
        // With clipping disabled, the window may extend past the screen bounds, so the height plus
        // heightOffset is not cut off.
        this.setClippingEnabled(false);

        layerView = LayoutInflater.from(MyApplication.getInstance()).inflate(R.layout.drawerlayout_map_layer, null);
        //设置弹出窗体的视图
        this.setContentView(layerView);
        initViews(aMap);
        // heightOffset stays 0 unless QMUIStatusBarHelper.isFullScreen(activity) is false. It is added
        // to the content height in show() and in onGlobalLayout().
        if (!QMUIStatusBarHelper.isFullScreen(activity)) {
            heightOffset = QMUIStatusBarHelper.getStatusbarHeight(MyApplication.getInstance());
        }

    }

    /**
     * This constructor leaves activity, the views and the map unset. show(), dismiss() and the
     * layer methods need the (Activity, AMap) constructor.
     */
    public MapLayerPopup() {
    }

    public MapLayerPopup(Activity context, AMap aMap) {
        super(context);
        activity = context;
        init(context, aMap);
    } public ViewTreeObserver viewTreeObserver;

    @Override
    public void dismiss() {
        // viewTreeObserver is assigned by the first show(), so dismiss(), including the one run by
        // the radio listeners, expects show() to have been called.
        viewTreeObserver.removeOnGlobalLayoutListener(this);
        super.dismiss();
    }
        private void searchDistrict() {
        // Starts an asynchronous AMap district search for a fixed keyword with boundary data
        // requested; the result arrives in onDistrictSearched.
        DistrictSearch search = new DistrictSearch(activity);
        DistrictSearchQuery query = new DistrictSearchQuery();
        query.setKeywords("杭州");
        query.setShowBoundary(true);
        search.setQuery(query);
        search.setOnDistrictSearchListener(this);
        search.searchDistrictAnsy();
    }

    @Override
    public void onDistrictSearched(DistrictResult districtResult) {
        ArrayList<DistrictItem> district = districtResult.getDistrict();
        if (district == null || district.isEmpty()) {
            AppUtils.showToast("没有获取到搜索结果");
            return;
        }
        // Once downloadCount is above zero, later search results are ignored.
        if (downloadCount > 0) {
            return;
        }

        // Counting walks zoom levels 3 to 19 over the whole bounding box, so it runs on a separate
        // thread instead of the UI thread.
        new Thread(() -> countTiles(district)).start();

    }

    public final String cacheDir = AppFileHelper.getRootPath() + "/map/";
    public int downloadCount = 0;

    /**
     * Only the first district is used, but each of its boundary rings is counted separately. For
     * each ring and zoom level, the tiles in the ring's bounding box are tested against the ring
     * converted to tile coordinates. Each tile inside adds one to downloadCount.
     */
    private void countTiles(ArrayList<DistrictItem> districtItems) {
        //只取第一个
        String[] districtBoundary = districtItems.get(0).districtBoundary();
        //取出行政范围中所有的经纬度字符串
        for (String boundary : districtBoundary) {
            //按;号分割为一数组
            List<String> all = Arrays.asList(boundary.split(";"));
            Double maxLong = GeoMath.maxValue(all, 0);//最大经度
            Double minLong = GeoMath.minValue(all, 0);//最小经度
            Double maxLat = GeoMath.maxValue(all, 1);//最大纬度
            Double minLat = GeoMath.minValue(all, 1);//最小纬度
            for (int zoom = 3; zoom <= 19; zoom++) {
                int[][] array = createBoundaryTiles(all, zoom);
                // Despite the names, maxX comes from the minimum longitude and maxY from the
                // maximum latitude. The loops run upward from them, so under the usual tile scheme
                // (X grows eastward, Y grows southward) they are the west and north edges.
                int maxX = GeoMath.lonToTileX(zoom, minLong);
                int maxY = GeoMath.latToTileY(zoom, maxLat);
                int minX = GeoMath.lonToTileX(zoom, maxLong);
                int minY = GeoMath.latToTileY(zoom, minLat);
                //逐经度从左往右遍历每一张瓦片
                for (int x = maxX; x <= minX; x++) {
                    //逐纬度从上往下遍历每一张瓦片
                    for (int y = maxY; y <= minY; y++) {
                        // array[0] holds the ring's tile X values and array[1] its tile Y values,
                        // both at the current zoom.
                        if(GeoMath.pointInPolygonInt(x, y, array[0], array[1])){
                            downloadCount++;
                        }
                    }
                }
            }
        }

    }

    private void downloadTile(String query, File file) {
        activity.runOnUiThread(() -> {
            // Glide's into() must run on the main thread, so the request is posted through
            // runOnUiThread. BitmapSaveTarget receives the bitmap along with the destination file.
            Glide.with(MyApplication.getInstance()).asBitmap().load(query).apply(new RequestOptions()).into(new BitmapSaveTarget(this, file));
        });
    }
    @Override
    public void onGlobalLayout() {
        // This recomputes the same height as show(). update runs only when the height differs, so
        // ordinary layout passes do not resize the window.
        int phoneHeight = activity.findViewById(android.R.id.content).getMeasuredHeight();
        phoneHeight+=heightOffset;
        if(getHeight()!=phoneHeight) {
            this.update(getWidth(), phoneHeight);
        }
    }
    public void show() {
        View contentView = activity.findViewById(android.R.id.content);
        int phoneHeight = contentView.getMeasuredHeight()+heightOffset;
        setHeight(phoneHeight);
        //显示窗口
        showAtLocation(layerView, Gravity.END | Gravity.TOP, 0, 0);
        if (contentLayout != null) {
            Animation animationLeft = AnimationUtils.loadAnimation(activity, R.anim.anim_translate_in_right_to_left);
            contentLayout.startAnimation(animationLeft);
        }
        // The observer is fetched once and reused. Each show() adds the listener again, and
        // dismiss() removes it.
        if (viewTreeObserver==null) {
            viewTreeObserver = contentView.getRootView().getViewTreeObserver();
        }
        viewTreeObserver.addOnGlobalLayoutListener(this);
    }

    public void selectLayer(int layerType, AMap aMap) {
        // This only checks the matching button. The layer change, the selectedLayer update,
        // dismissal and the listener call all happen in that button's checked listener. Checking a
        // button that is already checked fires no change, and values outside 0–3 do nothing.
        switch (layerType) {
            case 0:
                amapLandformButton.setChecked(true);
                break;
            case 1:
                amapSatelliteButton.setChecked(true);
                break;
            case 2:
                googleLandformButton.setChecked(true);
                break;
            case 3:
                googleSatelliteButton.setChecked(true);
                break;
        }

    }

    public void setMapLayer(int layerType, AMap aMap) {
        // Applies a layer directly, without changing buttons, selectedLayer or the popup's
        // visibility.
        switch (layerType) {
            case 0:
                aMap.setMapType(AMap.MAP_TYPE_NORMAL);
                break;
            case 1:
                aMap.setMapType(AMap.MAP_TYPE_SATELLITE);
                break;
            case 2:
                // For the Google layers, any previous overlay is removed first, so only one
                // overlay is on the map at a time.
                if (mapTileOverlay != null) {
                    mapTileOverlay.remove();
                }
                mapTileOverlay = aMap.addTileOverlay(createTileOptions(1));
                // setZIndex(-1) replaces the -9999 set in createTileOptions.
                mapTileOverlay.setZIndex(-1);
                break;
            case 3:
                if (mapTileOverlay != null) {
                    mapTileOverlay.remove();
                }
                mapTileOverlay = aMap.addTileOverlay(createTileOptions(0));
                mapTileOverlay.setZIndex(-1);

                break;
        }
    }

    /**
     * 将边界上的各经纬度点转换为指定缩放级别下的瓦片坐标
     */
    private int[][] createBoundaryTiles(List<String> edge, int z) {
        int pointCount = edge.size();
        // Row 0 receives tile X values and row 1 tile Y values, with one column per boundary
        // point.
        int[][] pixels = new int[2][pointCount];
        for (int i = 0; i < pointCount; i++) {
            // Each point is "lon,lat", for example "120.1,30.2". A malformed point throws from
            // parseDouble or from the array index.
            String[] split = edge.get(i).split(",");
            pixels[0][i] = GeoMath.lonToTileX(z, Double.parseDouble(split[0]));
            pixels[1][i] = GeoMath.latToTileY(z, Double.parseDouble(split[1]));
        }
        return pixels;
    }

    private TileOverlayOptions createTileOptions(int layerType) {
        String mapUrl;
        String layerCacheDir;
        if (layerType == googleSatelliteType) {
            String cacheDirSat = cacheDir + "satellite/gl=cn&x=%d&s=&y=%d&z=%d.png";
            layerCacheDir = cacheDir + "satellite/";
            mapUrl = "http://mt1.google.cn/vt/lyrs=y@167000000&hl=zh-CN&gl=cn&x=%d&y=%d&z=%d&s=Galil";
        } else {
            String cacheDirLand = cacheDir + "landform/gl=cn&x=%d&s=&y=%d&z=%d.png";
            layerCacheDir = cacheDir + "landform/";
            mapUrl = "http://mt1.google.cn/vt/lyrs=m@167000000&hl=zh-CN&gl=cn&x=%d&y=%d&z=%d&s=Galil";
        }

        // The URL template has three %d placeholders in x, y, z order, and tiles are 256 by 256.
        TileUrlProvider tileProvider = new TileUrlProvider(this, 256, 256, mapUrl);
        // Satellite and landform get separate disk cache directories under cacheDir, so their
        // tiles do not mix.
        TileOverlayOptions tileOverlayOptions = new TileOverlayOptions()
                .tileProvider(tileProvider)
                .diskCacheEnabled(true)
                .diskCacheSize(100000000)
                .diskCacheDir(layerCacheDir)
                .memoryCacheEnabled(true).zIndex(-9999);
        return tileOverlayOptions;

    }

    private void initViews(AMap aMap) {
        contentLayout = layerView.findViewById(R.id.ll_content);
        // The empty listener consumes clicks inside the panel so they do not reach layerView,
        // whose click dismisses the popup.
        contentLayout.setOnClickListener(v -> {
        });

        layerView.setOnClickListener(v -> {
            dismiss();
        });

        googleLayerGroup = layerView.findViewById(R.id.rg_layer_google);
        amapLayerGroup = layerView.findViewById(R.id.rg_layer_amap);

        googleLandformButton = layerView.findViewById(R.id.rb_google_landform);
        googleSatelliteButton = layerView.findViewById(R.id.rb_google_satellite);

        amapLandformButton = layerView.findViewById(R.id.rb_amap_landform);
        amapSatelliteButton = layerView.findViewById(R.id.rb_amap_satellite);

        // This is checked before any listener is attached, so the initial selection runs no
        // listener and leaves the map type unchanged.
        amapSatelliteButton.setChecked(true);

        googleLandformButton.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                // Clearing the other group keeps only one of the four buttons checked across both
                // groups. That group's listeners then fire with isChecked false, which they
                // ignore.
                amapLayerGroup.clearCheck();
                if (mapTileOverlay != null) {
                    mapTileOverlay.remove();
                }
                mapTileOverlay = aMap.addTileOverlay(createTileOptions(1));
                mapTileOverlay.setZIndex(-1);
                selectedLayer = 2;
                dismiss();
                if (null != clickListener) {
                    clickListener.clickListener(selectedLayer);
                }
            }
        });

        googleSatelliteButton.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                amapLayerGroup.clearCheck();
                if (mapTileOverlay != null) {
                    mapTileOverlay.remove();
                }
                mapTileOverlay = aMap.addTileOverlay(createTileOptions(0));
                mapTileOverlay.setZIndex(-1);
                selectedLayer = 3;
                dismiss();
                if (null != clickListener) {
                    clickListener.clickListener(selectedLayer);
                }
            }
        });

        amapLandformButton.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                // Removing the Google overlay exposes the AMap base layer chosen on the next line.
                googleLayerGroup.clearCheck();
                if (null != mapTileOverlay) {
                    mapTileOverlay.remove();
                }
                aMap.setMapType(AMap.MAP_TYPE_NORMAL);
                selectedLayer = 0;
                dismiss();
                if (null != clickListener) {
                    clickListener.clickListener(selectedLayer);
                }
            }
        });

        amapSatelliteButton.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                googleLayerGroup.clearCheck();
                if (null != mapTileOverlay) {
                    mapTileOverlay.remove();
                }
                aMap.setMapType(AMap.MAP_TYPE_SATELLITE);
                selectedLayer = 1;
                dismiss();
                if (null != clickListener) {
                    clickListener.clickListener(selectedLayer);
                }
            }
        });
    }

    /**
     * The listener receives the 0–3 layer index after each selection, once the popup has been
     * dismissed.
     */
    public void setClickListener(GenericListener<Integer> clickListener) {
        this.clickListener = clickListener;
    }


    /**
     * For one tile x and y, this walks zoom levels 3 to 19. downloadCount grows at every level,
     * whether or not the file already exists. Only missing files are requested, and
     * ImageDownloadCallback gets the satellite directory and the file name.
     */
    private void preloadSatelliteTiles(int x, int y) {
        int minLevel = 3;
        int maxLeven = 19;
        for (int z = minLevel; z <= maxLeven; z++) {
            downloadCount++;
            String query = "gl=cn&x=" + x + "&s=&y=" + y + "&z=" + z;
            if (!new File(cacheDir + "satellite/" + query + ".png").exists()) {
                com.lzy.okgo.OkGo.<java.io.File>get("http://www.google.cn/maps/vt?lyrs=y&" + query).execute(new ImageDownloadCallback(this, cacheDir + "satellite/", query + ".png"));
            }

        }
    }
}
