/*
 * Lets the user pick a location in a bottom sheet, either by searching place names with the AMap
 * POI search service or by typing coordinates in decimal, degree-minute or degree-minute-second
 * form, and reports the chosen longitude and latitude through OnLngLatSelectedListener. showAt
 * stores a starting point and calls initViews, which inflates the layout, fills both lists, wires
 * the listeners and registers with EventBus; onStop unregisters. Search history lives in
 * HistoryStore as one comma-joined string: it is appended when a POI row is picked, rebuilt into
 * the history list by refreshHistory, and shortened by removeHistory. The coordMode field records
 * which coordinate form is on screen, and both the radio handlers and the search button branch on
 * it.
 */
package com.selreria.crosscountry.wiget;

import android.app.Activity;
import androidx.annotation.NonNull;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.common.HistoryStore;
import com.common.ToastUtil;
import com.selreria.crosscountry.common.adapter.HistotyAdapter;
import com.selreria.crosscountry.common.adapter.viewbinder.SearchViewBinder;
import com.selreria.crosscountry.event.ItemRemoveEvent;
import com.selreria.crosscountry.utils.CoordinateUtils;
import com.netease.nim.uikit.common.ui.recyclerview.listener.SimpleClickListener;
import com.widget.MyItemDecoration;
import com.yueyexia.app.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Serves as its own click listener for the buttons and as the POI search callback, so searchPois
 * can hand itself to PoiSearch.
 */
public class LngLatBottomDialog extends BottomSheetDialog implements View.OnClickListener, PoiSearch.OnPoiSearchListener
{
    /**
     * Called without a null check both from a POI row tap and from the search button, so
     * setListener must be called before the user can pick anything.
     */
    private OnLngLatSelectedListener listener;
    /**
     * Only ever cleared, by each branch of the search button handler in onClick.
     */
    private PoiItem selectedPoi;
    /**
     * 0 means decimal degrees, 1 degree-minute, 2 degree-minute-second. It starts at 0 because
     * setupLists fills the decimal fields, and each radio handler sets it only after converting
     * the visible fields.
     */
    private int coordMode = 0;
    private Activity activity;
    /**
     * Kept so onPoiSearched can ignore a response whose query is not the one most recently sent by
     * searchPois.
     */
    private PoiSearch.Query query;
    private PoiSearch poiSearch;
    /**
     * Used as the query text by searchPois. No code in this class assigns it, and package-private
     * access lets other classes in this package set it.
     */
    String keyword;
    private MultiTypeAdapter adapter;
    HistotyAdapter historyAdapter;
    /**
     * Created on the first response in onPoiSearched and cleared by searchPois, so a new search
     * replaces the earlier results. The POI row callback indexes it by adapter position, so it
     * must stay the same list handed to the adapter.
     */
    private List<PoiItem> poiItems;
    private List<String> historyItems;
    private PoiResult lastResult;
    /**
     * Page index for the query; searchPois resets it to 0, the first page, on every search.
     */
    private int pageNum = 0;
    private boolean searching = false;
    /**
     * Start point from showAt, shown in the decimal fields. onClick overwrites both values before
     * reporting them.
     */
    private double longitude;
    private double latitude;

    public void setListener(OnLngLatSelectedListener listener) {
        this.listener = listener;
    }

    public LngLatBottomDialog(@NonNull Activity activity) {
        super(activity);
        this.activity = activity;
    }

    /**
     * Returns this so a caller can chain it, for example showAt(lng, lat).show(). Each call
     * inflates new views and registers with EventBus again, so call it once per instance: EventBus
     * rejects a second registration of the same subscriber.
     */
    public LngLatBottomDialog showAt(double longitude, double latitude) {
        this.longitude = longitude;
        this.latitude = latitude;
        initViews();
        return this;
    }

    private TextView exitButton;
    private TextView selectButton;
    private TextView searchButton;
    private LinearLayout modelSelectLayout;
    private TextView nameModelButton;
    private TextView lngLatModelButton;
    private LinearLayout nameModelLayout;
    EditText searchEdit;
    RecyclerView positionList;
    RecyclerView historyList;
    TextView deleteButton;
    private LinearLayout lngLatModelLayout;
    private RadioButton degreeRadio;
    private RadioButton minuteRadio;
    private RadioButton secondRadio;
    private EditText lngEdit;
    private LinearLayout lngDmsLayout;
    private EditText lngDegreeEdit;
    private EditText lngMinuteEdit;
    private EditText lngSecondEdit;
    private TextView lngSecondLabel;
    private EditText latEdit;
    private LinearLayout latDmsLayout;
    private EditText latDegreeEdit;
    private EditText latMinuteEdit;
    private EditText latSecondEdit;
    private TextView latSecondLabel;
    /**
     * The steps run in order. setupLists creates historyAdapter, which refreshHistory fills, and
     * bindListeners then attaches listeners to the views found above.
     */
    public void initViews() {
        // Inflated without a parent because setContentView attaches the view to the dialog.
        View view = LayoutInflater.from(activity).inflate(R.layout.lng_lat_bottom_dialog, null, false);
        setContentView(view);
        exitButton = view.findViewById(R.id.tv_exit);
        selectButton = view.findViewById(R.id.tv_select);
        searchButton = view.findViewById(R.id.tv_search);

        modelSelectLayout = view.findViewById(R.id.ll_model_select);
        nameModelButton = view.findViewById(R.id.tv_name_model);
        lngLatModelButton = view.findViewById(R.id.tv_lng_lat_model);

        nameModelLayout = view.findViewById(R.id.ll_name_model);
        searchEdit = view.findViewById(R.id.et_search);
        positionList = view.findViewById(R.id.rv_position_list);
        historyList = view.findViewById(R.id.rv_history_list);
        deleteButton = view.findViewById(R.id.tv_delete);

        lngLatModelLayout = view.findViewById(R.id.ll_lng_lat_model);
        degreeRadio = view.findViewById(R.id.rb_d);
        minuteRadio = view.findViewById(R.id.rb_m);
        secondRadio = view.findViewById(R.id.rb_s);
        lngEdit = view.findViewById(R.id.et_lng);
        lngDmsLayout = view.findViewById(R.id.ll_lng_d_m_s);
        lngDegreeEdit = view.findViewById(R.id.et_lng_d);
        lngMinuteEdit = view.findViewById(R.id.et_lng_m);
        lngSecondEdit = view.findViewById(R.id.et_lng_s);
        lngSecondLabel = view.findViewById(R.id.tv_lng_s_text);
        latEdit = view.findViewById(R.id.et_lat);
        latDmsLayout = view.findViewById(R.id.ll_lat_d_m_s);
        latDegreeEdit = view.findViewById(R.id.et_lat_d);
        latMinuteEdit = view.findViewById(R.id.et_lat_m);
        latSecondEdit = view.findViewById(R.id.et_lat_s);
        latSecondLabel = view.findViewById(R.id.tv_lat_s_text);
        setupLists();
        refreshHistory();
        bindListeners();
        // Lets onEvent receive ItemRemoveEvent for history row deletions; onStop undoes this.
        EventBus.getDefault().register(this);
    }

    /**
     * Builds the result and history lists and writes the start point into the decimal fields. It
     * must run after the views are found and before refreshHistory, which uses historyAdapter.
     */
    private void setupLists() {
        adapter = new MultiTypeAdapter();
        // A tap on a result hides the keyboard, closes the sheet, reports that POI's coordinates
        // and then adds its address to the history string unless the address is already there.
        adapter.register(PoiItem.class, new SearchViewBinder(position -> {
            ToastUtil.hideKeyboard(positionList);
            dismiss();
            PoiItem item = poiItems.get(position);
            // Province, city, district and snippet are joined with no separator, so the four parts
            // form one history entry.
            String addr = item.getProvinceName() + item.getCityName() + item.getAdName() + item.getSnippet();
            // Longitude goes first, matching the order in the listener's signature.
            listener.onLngLatSelected(item.getLatLonPoint().getLongitude(), item.getLatLonPoint().getLatitude());
            if (!TextUtils.isEmpty(addr)) {
                // With no stored history the address becomes the only entry, with no comma.
                if (TextUtils.isEmpty(HistoryStore.getSearchHistory())) {
                    HistoryStore.saveSearchHistory(addr);
                } else {
                    if (HistoryStore.getSearchHistory().contains(",")) {
                        // Every entry except the last is followed by a comma, so a search for addr
                        // plus a comma finds those entries, and the last entry is compared on its
                        // own. With history "A,B", adding "A" matches "A," and adding "B" equals
                        // the last entry; both are skipped, while "C" gives "A,B,C".
                        if (!HistoryStore.getSearchHistory().contains(addr + ",") && !addr.equals(HistoryStore.getSearchHistory().substring(HistoryStore.getSearchHistory().lastIndexOf(",") + 1))) {
                            HistoryStore.saveSearchHistory(HistoryStore.getSearchHistory() + "," + addr);
                        }
                    } else {
                        // A single stored entry has no comma, so the whole string is the only one
                        // to compare against.
                        if (!addr.equals(HistoryStore.getSearchHistory())) {
                            HistoryStore.saveSearchHistory(HistoryStore.getSearchHistory() + "," + addr);
                        }
                    }
                }
            }
        }));
        positionList.addItemDecoration(new MyItemDecoration(activity, R.dimen.dp_1, R.color.drive_line_edecf1));
        positionList.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        positionList.setAdapter(adapter);
        // This item callback does nothing. Touches on history rows reach historyClickListener,
        // which bindListeners adds to historyList.
        historyAdapter = new HistotyAdapter(position -> {

        });
        // The history panel is shown by default; refreshHistory switches to the result list when
        // no history is stored.
        positionList.setVisibility(View.GONE);
        historyList.setVisibility(View.VISIBLE);
        deleteButton.setVisibility(View.VISIBLE);
        historyList.addItemDecoration(new MyItemDecoration(activity, R.dimen.dp_1, R.color.drive_line_edecf1));
        historyList.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        historyList.setAdapter(historyAdapter);

        // Locale.US keeps a dot as the decimal mark so that Double.parseDouble in onClick can read
        // the text back. Six decimals give values such as 116.397128.
        lngEdit.setText(String.format(Locale.US, "%.6f", longitude));
        // Puts the cursor at the end of the prefilled text.
        lngEdit.setSelection(lngEdit.getText().length());
        latEdit.setText(String.format(Locale.US, "%.6f", latitude));
        latEdit.setSelection(latEdit.getText().length());
    }

    /**
     * Rebuilds historyItems from the stored string and picks which panel is visible. When the
     * store is empty the adapter is not given new data; it is only hidden behind the result list.
     */
    private void refreshHistory() {
        historyItems = new ArrayList<>();
        if (TextUtils.isEmpty(HistoryStore.getSearchHistory())) {
            historyList.setVisibility(View.GONE);
            deleteButton.setVisibility(View.GONE);
            positionList.setVisibility(View.VISIBLE);
        } else {
            // split drops trailing empty strings, so "A,B" yields two entries and a stored "A,"
            // yields one.
            String[] items = HistoryStore.getSearchHistory().split(",");
            for (int i = 0; i < items.length; ++i) {
                historyItems.add(items[i]);
            }
            historyList.setVisibility(View.VISIBLE);
            deleteButton.setVisibility(View.VISIBLE);
            positionList.setVisibility(View.GONE);
            historyAdapter.setData(historyItems);
        }
    }

    /**
     * Created while the instance is constructed, before initViews runs, and attached to
     * historyList by bindListeners.
     */
    private SimpleClickListener<HistotyAdapter> historyClickListener = new HistoryItemClickListener(this);

    /**
     * Scratch text shared by the radio handlers and onClick. It holds either composed degree text
     * such as "116°23′" or six-decimal text ready for conversion.
     */
    String lngText = "";
    String latText = "";
    /**
     * Attached to searchEdit in bindListeners.
     */
    TextWatcher textWatcher = new SearchTextWatcher(this);

    /**
     * Wires the buttons to onClick, the search box to textWatcher and history rows to
     * historyClickListener. It also installs the three radio handlers that convert the visible
     * coordinates whenever the form changes.
     */
    private void bindListeners() {

        exitButton.setOnClickListener(this);
        searchButton.setOnClickListener(this);
        nameModelButton.setOnClickListener(this);
        lngLatModelButton.setOnClickListener(this);
        deleteButton.setOnClickListener(this);
        searchEdit.addTextChangedListener(textWatcher);


        historyList.addOnItemTouchListener(historyClickListener);

        // Switching to decimal joins the degree, minute and, from mode 2, second fields into text
        // such as "116°23′45″" and converts it with dmsToDecimal. For example, degree 116 and
        // minute 30 from mode 1 compose "116°30′".
        degreeRadio.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                // 切换到“度”坐标类型
                if (coordMode != 0) {
                    lngEdit.setVisibility(View.VISIBLE);
                    latEdit.setVisibility(View.VISIBLE);
                    lngDmsLayout.setVisibility(View.GONE);
                    latDmsLayout.setVisibility(View.GONE);
                    if (coordMode == 1) {
                        lngText = lngDegreeEdit.getText().toString() + "°" + lngMinuteEdit.getText().toString() + "′";
                        latText = latDegreeEdit.getText().toString() + "°" + latMinuteEdit.getText().toString() + "′";
                    } else if (coordMode == 2) {
                        lngText = lngDegreeEdit.getText().toString() + "°" + lngMinuteEdit.getText().toString() + "′" +
                                lngSecondEdit.getText().toString() + "″";
                        latText = latDegreeEdit.getText().toString() + "°" + latMinuteEdit.getText().toString() + "′" +
                                latSecondEdit.getText().toString() + "″";
                    }
                    // Formatted as in setupLists, so the dot decimal mark stays parseable by
                    // onClick.
                    lngEdit.setText(String.format(Locale.US, "%.6f", CoordinateUtils.dmsToDecimal(lngText)));
                    latEdit.setText(String.format(Locale.US, "%.6f", CoordinateUtils.dmsToDecimal(latText)));
                    coordMode = 0;
                }
            }
        });
        // Switching to degree-minute hides the second fields and fills the degree and minute
        // fields from whichever form was shown before. A conversion that returns empty text counts
        // as bad input and only shows a toast for that axis.
        minuteRadio.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                // 切换到“度分”坐标类型
                if (coordMode != 1) {
                    lngEdit.setVisibility(View.GONE);
                    latEdit.setVisibility(View.GONE);
                    lngDmsLayout.setVisibility(View.VISIBLE);
                    lngSecondEdit.setVisibility(View.GONE);
                    lngSecondLabel.setVisibility(View.GONE);
                    latDmsLayout.setVisibility(View.VISIBLE);
                    latSecondEdit.setVisibility(View.GONE);
                    latSecondLabel.setVisibility(View.GONE);
                    // From decimal, both fields must be non-empty before decimalToDms is tried
                    // with precision argument 1.
                    if (coordMode == 0) {
                        lngText = lngEdit.getText().toString();
                        latText = latEdit.getText().toString();
                        if (!TextUtils.isEmpty(lngText) && !TextUtils.isEmpty(latText)) {
                            String lngStr = CoordinateUtils.decimalToDms(lngText, 1);
                            if (TextUtils.isEmpty(lngStr)) {
                                ToastUtil.show("经度格式有误,请重新输入");
                            } else {
                                // Splits the converted text at the degree and minute marks, so a
                                // result such as "116°23′" fills the degree field with "116" and
                                // the minute field with "23".
                                String degreeStr = lngStr.substring(0, lngStr.indexOf("°"));
                                lngDegreeEdit.setText(degreeStr);
                                String minuteStr = lngStr.substring(lngStr.indexOf("°") + 1, lngStr.indexOf("′"));
                                lngMinuteEdit.setText(minuteStr);
                            }
                            String latStr = CoordinateUtils.decimalToDms(latText, 1);
                            if (TextUtils.isEmpty(latStr)) {
                                ToastUtil.show("纬度格式有误,请重新输入");
                            } else {
                                String degreeStr = latStr.substring(0, latStr.indexOf("°"));
                                latDegreeEdit.setText(degreeStr);
                                String minuteStr = latStr.substring(latStr.indexOf("°") + 1, latStr.indexOf("′"));
                                latMinuteEdit.setText(minuteStr);
                            }
                        } else {
                            ToastUtil.show("经纬度为空");
                        }
                    } else if (coordMode == 2) {
                        lngText = lngDegreeEdit.getText().toString() + "°" + lngMinuteEdit.getText().toString() + "′" +
                                lngSecondEdit.getText().toString() + "″";
                        latText = latDegreeEdit.getText().toString() + "°" + latMinuteEdit.getText().toString() + "′" +
                                latSecondEdit.getText().toString() + "″";
                        lngText = String.format(Locale.US, "%.6f", CoordinateUtils.dmsToDecimal(lngText));
                        latText = String.format(Locale.US, "%.6f", CoordinateUtils.dmsToDecimal(latText));
                        if (!TextUtils.isEmpty(lngText) && !TextUtils.isEmpty(latText)) {
                            String lngStr = CoordinateUtils.decimalToDms(lngText, 1);
                            if (TextUtils.isEmpty(lngStr)) {
                                ToastUtil.show("经度格式有误,请重新输入");
                            } else {
                                String degreeStr = lngStr.substring(0, lngStr.indexOf("°"));
                                lngDegreeEdit.setText(degreeStr);
                                String minuteStr = lngStr.substring(lngStr.indexOf("°") + 1, lngStr.indexOf("′"));
                                lngMinuteEdit.setText(minuteStr);
                            }
                            String latStr = CoordinateUtils.decimalToDms(latText, 1);
                            if (TextUtils.isEmpty(latStr)) {
                                ToastUtil.show("纬度格式有误,请重新输入");
                            } else {
                                String degreeStr = latStr.substring(0, latStr.indexOf("°"));
                                latDegreeEdit.setText(degreeStr);
                                String minuteStr = latStr.substring(latStr.indexOf("°") + 1, latStr.indexOf("′"));
                                latMinuteEdit.setText(minuteStr);
                            }
                        } else {
                            ToastUtil.show("经纬度为空");
                        }
                    }
                    // Set even when a toast reported a bad value, so the mode follows the checked
                    // radio button while the fields keep their earlier text.
                    coordMode = 1;
                }
            }
        });
        // Switching to degree-minute-second shows the second fields and converts with precision
        // argument 2, so the converted text also carries a second mark.
        secondRadio.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                // 切换到“度分秒”坐标类型
                if (coordMode != 2) {
                    lngEdit.setVisibility(View.GONE);
                    latEdit.setVisibility(View.GONE);
                    lngDmsLayout.setVisibility(View.VISIBLE);
                    lngSecondEdit.setVisibility(View.VISIBLE);
                    lngSecondLabel.setVisibility(View.VISIBLE);
                    latDmsLayout.setVisibility(View.VISIBLE);
                    latSecondEdit.setVisibility(View.VISIBLE);
                    latSecondLabel.setVisibility(View.VISIBLE);
                    if (coordMode == 0) {
                        lngText = lngEdit.getText().toString();
                        latText = latEdit.getText().toString();
                        if (!TextUtils.isEmpty(lngText) && !TextUtils.isEmpty(latText)) {
                            String lngStr = CoordinateUtils.decimalToDms(lngText, 2);
                            if (TextUtils.isEmpty(lngStr)) {
                                ToastUtil.show("经度格式有误,请重新输入");
                            } else {
                                String degreeStr = lngStr.substring(0, lngStr.indexOf("°"));
                                lngDegreeEdit.setText(degreeStr);
                                String minuteStr = lngStr.substring(lngStr.indexOf("°") + 1, lngStr.indexOf("′"));
                                lngMinuteEdit.setText(minuteStr);
                                // Text between the minute and second marks becomes the seconds, so
                                // "116°23′45″" fills 116, 23 and 45.
                                String secondStr = lngStr.substring(lngStr.indexOf("′") + 1, lngStr.indexOf("″"));
                                lngSecondEdit.setText(secondStr);
                            }
                            String latStr = CoordinateUtils.decimalToDms(latText, 2);
                            if (TextUtils.isEmpty(latStr)) {
                                ToastUtil.show("纬度格式有误,请重新输入");
                            } else {
                                String degreeStr = latStr.substring(0, latStr.indexOf("°"));
                                latDegreeEdit.setText(degreeStr);
                                String minuteStr = latStr.substring(latStr.indexOf("°") + 1, latStr.indexOf("′"));
                                latMinuteEdit.setText(minuteStr);
                                String secondStr = latStr.substring(latStr.indexOf("′") + 1, latStr.indexOf("″"));
                                latSecondEdit.setText(secondStr);
                            }
                        } else {
                            ToastUtil.show("经纬度为空");
                        }
                    } else if (coordMode == 1) {
                        lngText = lngDegreeEdit.getText().toString() + "°" + lngMinuteEdit.getText().toString() + "′";
                        latText = latDegreeEdit.getText().toString() + "°" + latMinuteEdit.getText().toString() + "′";
                        lngText = String.format(Locale.US, "%.6f", CoordinateUtils.dmsToDecimal(lngText));
                        latText = String.format(Locale.US, "%.6f", CoordinateUtils.dmsToDecimal(latText));
                        if (!TextUtils.isEmpty(lngText) && !TextUtils.isEmpty(latText)) {
                            String lngStr = CoordinateUtils.decimalToDms(lngText, 2);
                            if (TextUtils.isEmpty(lngStr)) {
                                ToastUtil.show("经度格式有误,请重新输入");
                            } else {
                                String degreeStr = lngStr.substring(0, lngStr.indexOf("°"));
                                lngDegreeEdit.setText(degreeStr);
                                String minuteStr = lngStr.substring(lngStr.indexOf("°") + 1, lngStr.indexOf("′"));
                                lngMinuteEdit.setText(minuteStr);
                                String secondStr = lngStr.substring(lngStr.indexOf("′") + 1, lngStr.indexOf("″"));
                                lngSecondEdit.setText(secondStr);
                            }
                            String latStr = CoordinateUtils.decimalToDms(latText, 2);
                            if (TextUtils.isEmpty(latStr)) {
                                ToastUtil.show("纬度格式有误,请重新输入");
                            } else {
                                String degreeStr = latStr.substring(0, latStr.indexOf("°"));
                                latDegreeEdit.setText(degreeStr);
                                String minuteStr = latStr.substring(latStr.indexOf("°") + 1, latStr.indexOf("′"));
                                latMinuteEdit.setText(minuteStr);
                                String secondStr = latStr.substring(latStr.indexOf("′") + 1, latStr.indexOf("″"));
                                latSecondEdit.setText(secondStr);
                            }
                        } else {
                            ToastUtil.show("经纬度为空");
                        }
                    }
                    // As in the degree-minute handler, the mode changes whether or not the
                    // conversion succeeded.
                    coordMode = 2;
                }
            }
        });

    }

    /**
     * Deletes the entry at index from the stored string and rejoins the rest. The index must fall
     * within the split entries, or ArrayList.remove throws IndexOutOfBoundsException.
     */
    private void removeHistory(int index) {
        if (!TextUtils.isEmpty(HistoryStore.getSearchHistory())) {
            // Arrays.asList gives a fixed-size list whose remove call throws, so the entries are
            // copied into an ArrayList first.
            List<String> addrs = Arrays.asList(HistoryStore.getSearchHistory().split(","));
            List<String> he = new ArrayList<>(addrs);
            he.remove(index);
            // Rejoins with commas between entries and none after the last: "A,B,C" with index 1
            // becomes "A,C", and removing the only entry stores an empty string.
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < he.size(); ++i) {
                if (i != he.size() - 1) {
                    sb.append(he.get(i) + ",");
                } else {
                    sb.append(he.get(i));
                }
            }
            HistoryStore.saveSearchHistory(sb.toString());
        }

        // Once the last entry is gone, the empty history panel is swapped for the result list.
        if (TextUtils.isEmpty(HistoryStore.getSearchHistory())) {
            historyList.setVisibility(View.GONE);
            deleteButton.setVisibility(View.GONE);
            positionList.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Starts a fresh name search. It clears earlier results, asks for the first page of at most 20
     * POIs with empty category and city arguments, and receives the answer asynchronously in
     * onPoiSearched.
     */
    public void searchPois() {
        if (poiItems != null) {
            poiItems.clear();
        }
        pageNum = 0;
        // Replacing the query field makes any response still in flight for an older query fail the
        // equals check in onPoiSearched.
        query = new PoiSearch.Query(keyword, "", "");
        query.setPageSize(20);// 设置每页最多返回多少条poiitem
        query.setPageNum(pageNum);// 设置查第一页
        poiSearch = new PoiSearch(activity, query);
        poiSearch.setOnPoiSearchListener(this);
        poiSearch.searchPOIAsyn();
    }

    /**
     * The int argument is the AMap result code. Only CODE_AMAP_SUCCESS with a matching query adds
     * POIs; every other outcome just redraws poiItems.
     */
    @Override
    public void onPoiSearched(PoiResult poiResult, int i) {
        searching = false;
        if (poiItems == null) {
            poiItems = new ArrayList<>();
        }
        // Any other code only redraws whatever poiItems already holds.
        if (i == AMapException.CODE_AMAP_SUCCESS) {
            if (poiResult != null && poiResult.getQuery() != null) {
                // A response for a superseded query is dropped without touching the lists.
                if (poiResult.getQuery().equals(query)) {
                    lastResult = poiResult;
                    List<PoiItem> items = poiResult.getPois();
                    poiResult.getSearchSuggestionCitys();
                    // Results are appended after whatever poiItems holds; after searchPois that is
                    // an empty list, so the adapter shows only this page.
                    if (items != null && items.size() > 0) {
                        historyList.setVisibility(View.GONE);
                        deleteButton.setVisibility(View.GONE);
                        positionList.setVisibility(View.VISIBLE);
                        poiItems.addAll(items);
                        adapter.setItems(poiItems);
                        adapter.notifyDataSetChanged();
                    } else {
                        adapter.setItems(poiItems);
                        adapter.notifyDataSetChanged();
                        refreshHistory();
                        Toast.makeText(activity, R.string.no_result, Toast.LENGTH_SHORT).show();
                    }
                }
            } else {
                adapter.setItems(poiItems);
                adapter.notifyDataSetChanged();
                refreshHistory();
                Toast.makeText(activity, R.string.no_result, Toast.LENGTH_SHORT).show();
            }
        } else {
            adapter.setItems(poiItems);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }

    /**
     * Handles a history row deletion. The stored string is shortened first and the adapter row
     * removed second, at the same position. This relies on refreshHistory building the adapter
     * list from the same split, so positions in both match.
     */
    @Subscribe
    public void onEvent(ItemRemoveEvent event) {
        removeHistory(event.position);
        historyAdapter.getData().remove(event.position);
        historyAdapter.notifyItemRemoved(event.position);
    }

    /**
     * Handles every button this dialog wires in bindListeners; other ids do nothing.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_exit:
                ToastUtil.hideKeyboard(exitButton);
                dismiss();
                break;
            case R.id.tv_search: {
                // Confirms the coordinates in the form that coordMode says is on screen, reports
                // them and closes the sheet.
                switch (coordMode) {
                    case 0:
                        // A value that fails to parse shows a toast and returns, so the sheet
                        // stays open. With a field left empty, only a toast is shown and the break
                        // leads to the callback below, which reports the longitude and latitude
                        // already held.
                        if (!TextUtils.isEmpty(lngEdit.getText().toString()) && !TextUtils.isEmpty(latEdit.getText().toString())) {
                            selectedPoi = null;
                            try {
                                longitude = Double.parseDouble(lngEdit.getText().toString());
                                latitude = Double.parseDouble(latEdit.getText().toString());
                            } catch (NumberFormatException e) {
                                ToastUtil.show("经纬度格式有误,请重新输入");
                                return;
                            }
                        } else {
                            ToastUtil.show("经纬度不能为空");
                        }
                        break;
                    // The degree-minute and degree-minute-second forms pass the composed text
                    // straight to dmsToDecimal without the empty or parse checks used in mode 0.
                    case 1:
                        selectedPoi = null;
                        lngText = lngDegreeEdit.getText().toString() + "°" + lngMinuteEdit.getText().toString() + "′";
                        latText = latDegreeEdit.getText().toString() + "°" + latMinuteEdit.getText().toString() + "′";
                        longitude = CoordinateUtils.dmsToDecimal(lngText);
                        latitude = CoordinateUtils.dmsToDecimal(latText);
                        break;
                    case 2:
                        selectedPoi = null;
                        lngText = lngDegreeEdit.getText().toString() + "°" + lngMinuteEdit.getText().toString() + "′" +
                                lngSecondEdit.getText().toString() + "″";
                        latText = latDegreeEdit.getText().toString() + "°" + latMinuteEdit.getText().toString() + "′" +
                                latSecondEdit.getText().toString() + "″";
                        longitude = CoordinateUtils.dmsToDecimal(lngText);
                        latitude = CoordinateUtils.dmsToDecimal(latText);
                        break;

                }
                listener.onLngLatSelected(longitude, latitude);
                ToastUtil.hideKeyboard(searchButton);
                dismiss();
            }
            break;
            // Clearing stores an empty string, so refreshHistory hides the history panel and
            // delete button.
            case R.id.tv_delete:
                HistoryStore.saveSearchHistory("");
                refreshHistory();
                ToastUtil.show("清空历史记录成功");
                break;
            // Shows the name search panel in place of the mode chooser and labels the header
            // accordingly.
            case R.id.tv_name_model:
                nameModelLayout.setVisibility(View.VISIBLE);
                modelSelectLayout.setVisibility(View.GONE);
                lngLatModelLayout.setVisibility(View.GONE);
                selectButton.setText("名称搜索");
                break;
            // Shows the coordinate panel and the search button, which confirms the entered
            // coordinates in onClick.
            case R.id.tv_lng_lat_model:
                nameModelLayout.setVisibility(View.GONE);
                modelSelectLayout.setVisibility(View.GONE);
                lngLatModelLayout.setVisibility(View.VISIBLE);
                searchButton.setVisibility(View.VISIBLE);
                selectButton.setText("经纬度搜索");
                break;
        }
    }

    /**
     * Unregisters from EventBus to pair with the registration in initViews.
     */
    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Receives longitude first and latitude second, in decimal degrees, from either a POI row tap
     * or the search button.
     */
    public interface OnLngLatSelectedListener {
        /**
         * 经纬度回调
         *
         * @param lng 经度
         * @param lat 纬度
         */
        void onLngLatSelected(double lng, double lat);
    }
}
