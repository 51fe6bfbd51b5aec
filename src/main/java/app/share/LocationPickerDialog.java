/*
 * A bottom-sheet dialog for picking a coordinate and reporting it through CoordinateCallback. The
 * user either picks a POI search result or types longitude and latitude in decimal degrees,
 * degrees-minutes or degrees-minutes-seconds. showAt stores the starting coordinate and calls
 * show2, which inflates the layout, binds the views, builds both lists, loads saved history,
 * attaches listeners and registers with EventBus; onStop unregisters. Search history is one
 * comma-separated string in UserPrefs: choosing a POI appends to it, IndexHolder events trim it
 * and the delete button clears it. inputMode records which entry format is visible, and the radio
 * listeners convert the typed values whenever it changes.
 */
package app.share;

import android.app.Activity;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.selreria.crosscountry.common.adapter.HistotyAdapter;
import com.selreria.crosscountry.common.adapter.viewbinder.SearchViewBinder;
import com.netease.nim.uikit.common.ui.recyclerview.listener.SimpleClickListener;
import com.yueyexia.app.R;

import app.comment.CommonUtils;
import app.comment.StatisticsTracker;
import app.divider.RecyclerDivider;
import app.model.IndexHolder;
import app.util.AppUtils;
import app.util.UserPrefs;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Acts as its own click listener for the header and mode buttons, and as its own POI search
 * listener, so searchPoi can pass `this` to PoiSearch.
 */
public class LocationPickerDialog extends BottomSheetDialog implements View.OnClickListener, PoiSearch.OnPoiSearchListener {

    /**
     * Kept apart from the dialog's own context because views are inflated from it, PoiSearch and
     * the dividers are built with it, and toasts are shown on it.
     */
    public Activity activity;
    /**
     * Called without a null check by both the search button and a POI click, so setCallback must
     * run before the user can trigger either one.
     */
    public CoordinateCallback callback;

    // UI widgets and layouts
    public TextView exitButton, titleView, searchButton;
    /**
     * modelSelectLayout holds the two mode buttons; onClick hides it and shows either
     * nameModelLayout or lngLatModelLayout in its place.
     */
    public LinearLayout modelSelectLayout, nameModelLayout, lngLatModelLayout;
    public TextView nameModelButton, lngLatModelButton;
    public EditText searchEdit, lngEdit, latEdit;
    /**
     * positionList shows POI results and historyList2 shows saved history; refreshHistory,
     * removeHistory and onPoiSearched keep exactly one of them visible at a time.
     */
    public RecyclerView positionList, historyList2;
    /**
     * Shown and hidden together with historyList2, because it clears the history that list
     * displays.
     */
    public TextView deleteButton;

    // DMS mode
    public LinearLayout lngDmsLayout, latDmsLayout;
    /**
     * Used by both the degrees-minutes mode and the DMS mode; the minute fields get a length
     * filter of 7 in the first mode and 2 in the second.
     */
    public EditText lngDegreeEdit, lngMinuteEdit, lngSecondEdit;
    public EditText latDegreeEdit, latMinuteEdit, latSecondEdit;
    /**
     * Seconds labels that are hidden in degrees-minutes mode and shown in DMS mode, along with the
     * seconds inputs.
     */
    public TextView lngSecondText, latSecondText;

    // Coordinate format radio buttons
    public RadioButton degreeRadio, minuteRadio, secondRadio;
    /** Current input mode: 0 = decimal degrees, 1 = DM, 2 = DMS */
    public int inputMode = 0;
    /**
     * Scratch strings rebuilt on every format switch and on submit, for example "116°23′" or
     * "116°23′27″", and handed to CommonUtils for parsing.
     */
    public String lngText = "", latText = "";

    // POI search
    public PoiItem selectedPoi;
    /**
     * Set only when a successful response matches the current poiQuery.
     */
    public PoiResult poiResult;
    /**
     * A new PoiSearch is built for every search, bound to the query current at that time.
     */
    public PoiSearch poiSearch;
    /**
     * Compared with the query carried by each response, so a response belonging to an older query
     * is ignored.
     */
    public PoiSearch.Query poiQuery;
    /**
     * Passed as the first argument of PoiSearch.Query in searchPoi, so setCity must be called
     * before a search starts.
     */
    public String city;
    /**
     * Reset to 0 by searchPoi and sent as the page index, so each search asks for the first page
     * of 20 results.
     */
    public int pageNum = 0;
    /**
     * Cleared when any POI response arrives, whatever its result code.
     */
    public boolean searching = false;
    /**
     * Hold the coordinate given to showAt; the search button overwrites them with the parsed input
     * just before the callback is called.
     */
    public double longitude, latitude;

    /**
     * Created lazily on the first response and given to positionAdapter as its item list; the POI
     * click handler indexes into it by adapter position, so both must see the same list.
     */
    public List<PoiItem> poiItems;
    public MultiTypeAdapter positionAdapter;
    public HistotyAdapter historyAdapter;
    /**
     * Rebuilt from the stored history string on every refresh, then handed to historyAdapter.
     */
    public List<String> historyList;

    // ========== Construction ==========

    public LocationPickerDialog(@NonNull Activity context) {
        // Kept as an Activity rather than a plain Context because PoiSearch, inflation and the
        // toasts all run against this activity.
        super(context);
        this.activity = context;
    }

    /**
     * Stores the initial coordinate and builds the dialog content.
     */
    public LocationPickerDialog showAt(double longitude, double latitude) {
        // Each call runs show2 again, which inflates a new content view and rebinds every widget
        // field.
        this.longitude = longitude;
        this.latitude = latitude;
        show2();
        return this;
    }

    // ========== POI search ==========

    /**
     * Starts an asynchronous POI search for the current keyword from the first page.
     */
    public void searchPoi() {
        // Clearing in place keeps positionAdapter pointing at the same list object, so old results
        // go away when the next response re-binds it.
        if (poiItems != null) {
            poiItems.clear();
        }
        pageNum = 0;
        // The query is built from city with the other two arguments empty; searchEdit is not read
        // here.
        poiQuery = new PoiSearch.Query(city, "", "");
        poiQuery.setPageSize(20);
        poiQuery.setPageNum(pageNum);
        // A new PoiSearch per call makes the newest poiQuery the one later responses are compared
        // against.
        poiSearch = new PoiSearch(activity, poiQuery);
        poiSearch.setOnPoiSearchListener(this);
        poiSearch.searchPOIAsyn();
    }

    @Override
    public void onPoiSearched(PoiResult poiResult, int i) {
        // Cleared first, so the flag resets even when the response is an error or belongs to a
        // stale query.
        searching = false;
        // Created here when needed because the first response can arrive before any list exists.
        if (this.poiItems == null) {
            this.poiItems = new ArrayList<>();
        }
        // Any other code only re-binds the current list, which searchPoi has already cleared, so
        // the old results disappear without a message.
        if (i == AMapException.CODE_AMAP_SUCCESS) {
            if (poiResult != null && poiResult.getQuery() != null) {
                // A response whose query differs from poiQuery falls through this branch without
                // any UI change, so a late reply to an earlier search cannot overwrite newer
                // results.
                if (poiResult.getQuery().equals(poiQuery)) {
                    this.poiResult = poiResult;
                    List<PoiItem> poiItems = poiResult.getPois();
                    poiResult.getSearchSuggestionCitys();
                    // Results go into the shared list with addAll and are not assigned to it, so
                    // the adapter and the click handler keep indexing the same object.
                    if (poiItems != null && poiItems.size() > 0) {
                        historyList2.setVisibility(View.GONE);
                        deleteButton.setVisibility(View.GONE);
                        positionList.setVisibility(View.VISIBLE);
                        this.poiItems.addAll(poiItems);
                        positionAdapter.setItems(this.poiItems);
                        positionAdapter.notifyDataSetChanged();
                    } else {
                        positionAdapter.setItems(this.poiItems);
                        positionAdapter.notifyDataSetChanged();
                        refreshHistory();
                        Toast.makeText(activity, R.string.no_result, Toast.LENGTH_SHORT).show();
                    }
                }
            } else {
                positionAdapter.setItems(this.poiItems);
                positionAdapter.notifyDataSetChanged();
                refreshHistory();
                Toast.makeText(activity, R.string.no_result, Toast.LENGTH_SHORT).show();
            }
        } else {
            positionAdapter.setItems(this.poiItems);
            positionAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {
    }

    // ========== Helpers ==========

    private void removeHistory(int pos) {
        // Splits the stored history, removes entry pos and joins the rest with commas. For
        // example, "A,B,C" with pos 1 becomes "A,C". pos must be a valid index into the split
        // array, or remove throws.
        if (!TextUtils.isEmpty(UserPrefs.getHistorySearchText())) {
            List<String> strings = Arrays.asList(UserPrefs.getHistorySearchText().split(","));
            List<String> newStrings = new ArrayList<>(strings);
            newStrings.remove(pos);
            StringBuilder newStr = new StringBuilder();
            // Adds a comma after every entry except the last, so no trailing separator is written;
            // removing the only entry writes "".
            for (int i = 0; i < newStrings.size(); i++) {
                if (i != newStrings.size() - 1) {
                    newStr.append(newStrings.get(i) + ",");
                } else {
                    newStr.append(newStrings.get(i));
                }
            }
            UserPrefs.setHistorySearchText(newStr.toString());
        }
        // Checked again after the write, so removing the last entry hides the history list and
        // delete button and shows the POI list.
        if (TextUtils.isEmpty(UserPrefs.getHistorySearchText())) {
            historyList2.setVisibility(View.GONE);
            deleteButton.setVisibility(View.GONE);
            positionList.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Each entry of the comma-separated history becomes one row. An empty store hides the history
     * list and delete button and shows positionList instead. historyAdapter must already exist,
     * which is why show2 calls setupLists first.
     */
    private void refreshHistory() {
        historyList = new ArrayList<>();
        if (TextUtils.isEmpty(UserPrefs.getHistorySearchText())) {
            historyList2.setVisibility(View.GONE);
            deleteButton.setVisibility(View.GONE);
            positionList.setVisibility(View.VISIBLE);
        } else {
            // split drops trailing empty strings, so a string ending in a comma adds no blank last
            // row.
            String[] split = UserPrefs.getHistorySearchText().split(",");
            for (int i = 0; i < split.length; i++) {
                historyList.add(split[i]);
            }
            historyList2.setVisibility(View.VISIBLE);
            deleteButton.setVisibility(View.VISIBLE);
            positionList.setVisibility(View.GONE);
            historyAdapter.setData(historyList);
        }
    }

    // ========== UI setup ==========

    private void setupLists() {
        // Each PoiItem is drawn by SearchViewBinder, whose click handler gets the adapter position
        // and looks it up in poiItems.
        positionAdapter = new MultiTypeAdapter();
        positionAdapter.register(PoiItem.class, new SearchViewBinder(position -> {
            // Hides the keyboard and dismisses the dialog before reporting the coordinate, then
            // stores the chosen address in history.
            AppUtils.hideKeyboard(positionList);
            dismiss();
            PoiItem poiItem = poiItems.get(position);
            // The history entry is province, city, district and snippet joined with no separator.
            String address = poiItem.getProvinceName() + poiItem.getCityName() + poiItem.getAdName() + poiItem.getSnippet();
            callback.onCoordinateSelected(poiItem.getLatLonPoint().getLongitude(), poiItem.getLatLonPoint().getLatitude());
            if (!TextUtils.isEmpty(address)) {
                // Appends the address only when it is not already present. With history "A,B":
                // address "A" is skipped because "A," occurs in the string; "B" is skipped because
                // it equals the part after the last comma; "C" gives "A,B,C". With a single stored
                // entry, only an exact match is skipped.
                if (TextUtils.isEmpty(UserPrefs.getHistorySearchText())) {
                    UserPrefs.setHistorySearchText(address);
                } else {
                    if (UserPrefs.getHistorySearchText().contains(",")) {
                        // This test is a plain substring match on the address followed by a comma.
                        if (!UserPrefs.getHistorySearchText().contains(address + ",")) {
                            if (!address.equals(UserPrefs.getHistorySearchText().substring(UserPrefs.getHistorySearchText().lastIndexOf(",") + 1))) {
                                UserPrefs.setHistorySearchText(UserPrefs.getHistorySearchText() + "," + address);
                            }
                        }
                    } else {
                        if (!address.equals(UserPrefs.getHistorySearchText())) {
                            UserPrefs.setHistorySearchText(UserPrefs.getHistorySearchText() + "," + address);
                        }
                    }
                }
            }
        }));
        positionList.addItemDecoration(new RecyclerDivider(activity, R.dimen.dp_1, R.color.drive_line_edecf1));
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity, RecyclerView.VERTICAL, false);
        positionList.setLayoutManager(layoutManager);
        positionList.setAdapter(positionAdapter);

        // History rows get a click handler with an empty body; selection from history goes through
        // historyClickListener, added in setupListeners.
        historyAdapter = new HistotyAdapter(position -> {
        });

        // Starts with history showing; show2 then calls refreshHistory, which switches back to
        // positionList if no history is stored.
        positionList.setVisibility(View.GONE);
        historyList2.setVisibility(View.VISIBLE);
        deleteButton.setVisibility(View.VISIBLE);
        historyList2.addItemDecoration(new RecyclerDivider(activity, R.dimen.dp_1, R.color.drive_line_edecf1));
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(activity, RecyclerView.VERTICAL, false);
        historyList2.setLayoutManager(layoutManager1);
        historyList2.setAdapter(historyAdapter);

        // Fills the decimal fields with six decimal places, e.g. 116.4 becomes "116.400000", and
        // puts the cursor at the end.
        lngEdit.setText(String.format("%.6f", longitude));
        lngEdit.setSelection(lngEdit.getText().length());
        latEdit.setText(String.format("%.6f", latitude));
        latEdit.setSelection(latEdit.getText().length());
    }

    // ========== Listeners ==========

    private void setupListeners() {
        exitButton.setOnClickListener(this);
        searchButton.setOnClickListener(this);
        nameModelButton.setOnClickListener(this);
        lngLatModelButton.setOnClickListener(this);
        deleteButton.setOnClickListener(this);

        // Both listeners are field instances created when the dialog is constructed; they are
        // attached only here, after show2 has bound the views.
        searchEdit.addTextChangedListener(textWatcher);
        historyList2.addOnItemTouchListener(historyClickListener);

        // Coordinate format toggle: decimal degrees
        degreeRadio.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                if (inputMode == 0) return;
                lngEdit.setVisibility(View.VISIBLE);
                latEdit.setVisibility(View.VISIBLE);
                lngDmsLayout.setVisibility(View.GONE);
                latDmsLayout.setVisibility(View.GONE);
                // When inputMode is already 0 the early return has fired, so only modes 1 and 2
                // reach this branch, and lngText and latText are always rebuilt before they are
                // parsed.
                if (inputMode == 1) {
                    lngText = lngDegreeEdit.getText().toString() + "°" + lngMinuteEdit.getText().toString() + "′";
                    latText = latDegreeEdit.getText().toString() + "°" + latMinuteEdit.getText().toString() + "′";
                } else if (inputMode == 2) {
                    lngText = lngDegreeEdit.getText().toString() + "°" + lngMinuteEdit.getText().toString() + "′"
                            + lngSecondEdit.getText().toString() + "″";
                    latText = latDegreeEdit.getText().toString() + "°" + latMinuteEdit.getText().toString() + "′"
                            + latSecondEdit.getText().toString() + "″";
                }
                lngEdit.setText(String.format("%.6f", CommonUtils.parseDegreeMinuteSecond(lngText)));
                latEdit.setText(String.format("%.6f", CommonUtils.parseDegreeMinuteSecond(latText)));
                inputMode = 0;
            }
        });

        // Coordinate format toggle: degrees and minutes
        minuteRadio.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                if (inputMode == 1) return;
                lngEdit.setVisibility(View.GONE);
                latEdit.setVisibility(View.GONE);
                lngDmsLayout.setVisibility(View.VISIBLE);
                lngSecondEdit.setVisibility(View.GONE);
                lngSecondText.setVisibility(View.GONE);
                latDmsLayout.setVisibility(View.VISIBLE);
                latSecondEdit.setVisibility(View.GONE);
                latSecondText.setVisibility(View.GONE);
                lngMinuteEdit.setFilters(new InputFilter[]{
                        new InputFilter.LengthFilter(7)
                });
                latMinuteEdit.setFilters(new InputFilter[]{
                        new InputFilter.LengthFilter(7)
                });
                // From decimal mode both fields must be non-empty, or only a toast is shown; the
                // fields are still switched and inputMode still becomes 1.
                if (inputMode == 0) {
                    lngText = lngEdit.getText().toString();
                    latText = latEdit.getText().toString();
                    if (!TextUtils.isEmpty(lngText) && !TextUtils.isEmpty(latText)) {
                        // An empty result from the conversion is treated as bad input: a toast is
                        // shown and the DM fields for that axis are left unchanged.
                        String longitude = CommonUtils.toDegreeMinuteSecond(lngText, 1);
                        if (TextUtils.isEmpty(longitude)) {
                            AppUtils.showToastText("经度格式有误,请重新输入");
                        } else {
                            // Splits the converted text at the degree and prime signs; this relies
                            // on both signs being present in any non-empty result.
                            String lngDegree = longitude.substring(0, longitude.indexOf("°"));
                            lngDegreeEdit.setText(lngDegree);
                            String lngMinute = longitude.substring(longitude.indexOf("°") + 1, longitude.indexOf("′"));
                            lngMinuteEdit.setText(lngMinute);
                        }
                        String latitude = CommonUtils.toDegreeMinuteSecond(latText, 1);
                        if (TextUtils.isEmpty(latitude)) {
                            AppUtils.showToastText("纬度格式有误,请重新输入");
                        } else {
                            String latDegree = latitude.substring(0, latitude.indexOf("°"));
                            latDegreeEdit.setText(latDegree);
                            String latMinute = latitude.substring(latitude.indexOf("°") + 1, latitude.indexOf("′"));
                            latMinuteEdit.setText(latMinute);
                        }
                    } else {
                        AppUtils.showToastText("经纬度为空");
                    }
                } else if (inputMode == 2) {
                    lngText = lngDegreeEdit.getText().toString() + "°" + lngMinuteEdit.getText().toString() + "′"
                            + lngSecondEdit.getText().toString() + "″";
                    latText = latDegreeEdit.getText().toString() + "°" + latMinuteEdit.getText().toString() + "′"
                            + latSecondEdit.getText().toString() + "″";
                    lngText = String.format("%.6f", CommonUtils.parseDegreeMinuteSecond(lngText));
                    latText = String.format("%.6f", CommonUtils.parseDegreeMinuteSecond(latText));
                    // Here lngText and latText come from String.format, so they are never empty
                    // and the empty-input toast cannot appear.
                    if (!TextUtils.isEmpty(lngText) && !TextUtils.isEmpty(latText)) {
                        String longitude = CommonUtils.toDegreeMinuteSecond(lngText, 1);
                        if (TextUtils.isEmpty(longitude)) {
                            AppUtils.showToastText("经度格式有误,请重新输入");
                        } else {
                            String lngDegree = longitude.substring(0, longitude.indexOf("°"));
                            lngDegreeEdit.setText(lngDegree);
                            String lngMinute = longitude.substring(longitude.indexOf("°") + 1, longitude.indexOf("′"));
                            lngMinuteEdit.setText(lngMinute);
                        }
                        String latitude = CommonUtils.toDegreeMinuteSecond(latText, 1);
                        if (TextUtils.isEmpty(latitude)) {
                            AppUtils.showToastText("纬度格式有误,请重新输入");
                        } else {
                            String latDegree = latitude.substring(0, latitude.indexOf("°"));
                            latDegreeEdit.setText(latDegree);
                            String latMinute = latitude.substring(latitude.indexOf("°") + 1, latitude.indexOf("′"));
                            latMinuteEdit.setText(latMinute);
                        }
                    } else {
                        AppUtils.showToastText("经纬度为空");
                    }
                }
                // Set after the conversion, whether it succeeded or not, so the next switch reads
                // from the minute fields.
                inputMode = 1;
            }
        });

        // Coordinate format toggle: degrees, minutes and seconds
        secondRadio.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                if (inputMode == 2) return;
                lngMinuteEdit.setFilters(new InputFilter[]{
                        new InputFilter.LengthFilter(2)
                });
                latMinuteEdit.setFilters(new InputFilter[]{
                        new InputFilter.LengthFilter(2)
                });
                lngEdit.setVisibility(View.GONE);
                latEdit.setVisibility(View.GONE);
                lngDmsLayout.setVisibility(View.VISIBLE);
                lngSecondEdit.setVisibility(View.VISIBLE);
                lngSecondText.setVisibility(View.VISIBLE);
                latDmsLayout.setVisibility(View.VISIBLE);
                latSecondEdit.setVisibility(View.VISIBLE);
                latSecondText.setVisibility(View.VISIBLE);
                // From decimal mode both texts must be non-empty before the conversion with
                // precision 2 runs for each axis.
                if (inputMode == 0) {
                    lngText = lngEdit.getText().toString();
                    latText = latEdit.getText().toString();
                    if (!TextUtils.isEmpty(lngText) && !TextUtils.isEmpty(latText)) {
                        String longitude = CommonUtils.toDegreeMinuteSecond(lngText, 2);
                        if (TextUtils.isEmpty(longitude)) {
                            AppUtils.showToastText("经度格式有误,请重新输入");
                        } else {
                            String lngDegree = longitude.substring(0, longitude.indexOf("°"));
                            lngDegreeEdit.setText(lngDegree);
                            String lngMinute = longitude.substring(longitude.indexOf("°") + 1, longitude.indexOf("′"));
                            lngMinuteEdit.setText(lngMinute);
                            // Seconds sit between the prime and double-prime signs, so the
                            // conversion result must include all three marks.
                            String lngSecond = longitude.substring(longitude.indexOf("′") + 1, longitude.indexOf("″"));
                            lngSecondEdit.setText(lngSecond);
                        }
                        String latitude = CommonUtils.toDegreeMinuteSecond(latText, 2);
                        if (TextUtils.isEmpty(latitude)) {
                            AppUtils.showToastText("纬度格式有误,请重新输入");
                        } else {
                            String latDegree = latitude.substring(0, latitude.indexOf("°"));
                            latDegreeEdit.setText(latDegree);
                            String latMinute = latitude.substring(latitude.indexOf("°") + 1, latitude.indexOf("′"));
                            latMinuteEdit.setText(latMinute);
                            String latSecond = latitude.substring(latitude.indexOf("′") + 1, latitude.indexOf("″"));
                            latSecondEdit.setText(latSecond);
                        }
                    } else {
                        AppUtils.showToastText("经纬度为空");
                    }
                } else if (inputMode == 1) {
                    lngText = lngDegreeEdit.getText().toString() + "°" + lngMinuteEdit.getText().toString() + "′";
                    latText = latDegreeEdit.getText().toString() + "°" + latMinuteEdit.getText().toString() + "′";
                    lngText = String.format("%.6f", CommonUtils.parseDegreeMinuteSecond(lngText));
                    latText = String.format("%.6f", CommonUtils.parseDegreeMinuteSecond(latText));
                    if (!TextUtils.isEmpty(lngText) && !TextUtils.isEmpty(latText)) {
                        String longitude = CommonUtils.toDegreeMinuteSecond(lngText, 2);
                        if (TextUtils.isEmpty(longitude)) {
                            AppUtils.showToastText("经度格式有误,请重新输入");
                        } else {
                            String lngDegree = longitude.substring(0, longitude.indexOf("°"));
                            lngDegreeEdit.setText(lngDegree);
                            String lngMinute = longitude.substring(longitude.indexOf("°") + 1, longitude.indexOf("′"));
                            lngMinuteEdit.setText(lngMinute);
                            String lngSecond = longitude.substring(longitude.indexOf("′") + 1, longitude.indexOf("″"));
                            lngSecondEdit.setText(lngSecond);
                        }
                        String latitude = CommonUtils.toDegreeMinuteSecond(latText, 2);
                        if (TextUtils.isEmpty(latitude)) {
                            AppUtils.showToastText("纬度格式有误,请重新输入");
                        } else {
                            String latDegree = latitude.substring(0, latitude.indexOf("°"));
                            latDegreeEdit.setText(latDegree);
                            String latMinute = latitude.substring(latitude.indexOf("°") + 1, latitude.indexOf("′"));
                            latMinuteEdit.setText(latMinute);
                            String latSecond = latitude.substring(latitude.indexOf("′") + 1, latitude.indexOf("″"));
                            latSecondEdit.setText(latSecond);
                        }
                    } else {
                        AppUtils.showToastText("经纬度为空");
                    }
                }
                // Recorded after the conversion so the other listeners know to read the three DMS
                // fields.
                inputMode = 2;
            }
        });

        // Input validation watchers
        addDegreeWatcher(latEdit, 90, 6);
        addDegreeWatcher(lngEdit, 180, 6);
        // Seconds are passed a limit of 2 with true, and minutes are passed 4 with false, as the
        // last argument of ConditionalDecimalWatcher.
        addDmsWatcher(latSecondEdit, 2, true);
        addDmsWatcher(lngSecondEdit, 2, true);
        // Degree fields use the two-argument overload, which attaches MaxValueWatcher instead of
        // the decimal watcher.
        addDegreeWatcher(lngDegreeEdit, 180);
        addDegreeWatcher(latDegreeEdit, 90);
        addDmsWatcher(latMinuteEdit, 4, false);
        addDmsWatcher(lngMinuteEdit, 4, false);
    }

    // ========== TextWatcher ==========

    private void addDegreeWatcher(EditText editText, int maxValue, int maxDecimals) {
        // Each call adds another watcher, so every field gets exactly one because setupListeners
        // runs once per show2.
        editText.addTextChangedListener(new MaxValueDecimalWatcher(this, maxValue, editText, maxDecimals));
    }

    private void addDmsWatcher(EditText editText, int maxValue, boolean allowTrailingDot) {
        editText.addTextChangedListener(new ConditionalDecimalWatcher(this, editText, maxValue, allowTrailingDot));
    }

    private void addDegreeWatcher(EditText editText, int maxValue) {
        editText.addTextChangedListener(new MaxValueWatcher(this, maxValue, editText));
    }

    // ========== Lifecycle ==========

    @Override
    public void onBackPressed() {
        // dismiss is called after the default back handling as well.
        super.onBackPressed();
        dismiss();
    }

    @Override
    public void onClick(View v) {
        // Branches on the view id, so each case must match an id from the inflated layout.
        switch (v.getId()) {
            case R.id.tv_exit: {
                AppUtils.hideKeyboard(exitButton);
                this.dismiss();
                break;
            }
            case R.id.tv_search: {
                // Decimal mode reads the two fields directly; an empty field stops the submit with
                // a toast, and a non-empty one is parsed with Double.parseDouble.
                if (inputMode == 0) {
                    if (TextUtils.isEmpty(this.lngEdit.getText().toString()) || TextUtils.isEmpty(this.latEdit.getText().toString())) {
                        AppUtils.showToastText("经纬度不能为空");
                        return;
                    } else {
                        // selectedPoi is cleared on every manual entry path, so a typed coordinate
                        // replaces any earlier POI choice.
                        this.selectedPoi = null;
                        longitude = Double.parseDouble(this.lngEdit.getText().toString());
                        latitude = Double.parseDouble(this.latEdit.getText().toString());
                    }
                } else if (inputMode == 1) {
                    if (TextUtils.isEmpty(lngDegreeEdit.getText().toString())
                            || TextUtils.isEmpty(latDegreeEdit.getText().toString())
                            || TextUtils.isEmpty(lngMinuteEdit.getText().toString())
                            || TextUtils.isEmpty(latMinuteEdit.getText().toString())) {
                        AppUtils.showToastText("经纬度不能为空");
                        return;
                    } else if (lngDegreeEdit.getText().toString().equals("180") && Double.parseDouble(lngMinuteEdit.getText().toString()) > 0) {
                        AppUtils.showToastText("请输入正确的经纬度");
                        return;
                    } else if (latDegreeEdit.getText().toString().equals("90") && Double.parseDouble(latMinuteEdit.getText().toString()) > 0) {
                        AppUtils.showToastText("请输入正确的经纬度");
                        return;
                    } else {
                        this.selectedPoi = null;
                        lngText = lngDegreeEdit.getText().toString() + "°" + lngMinuteEdit.getText().toString() + "′";
                        latText = latDegreeEdit.getText().toString() + "°" + latMinuteEdit.getText().toString() + "′";
                        // The fields are joined as "D°M′" and parsed to decimal degrees before
                        // being stored in longitude and latitude.
                        longitude = CommonUtils.parseDegreeMinuteSecond(lngText);
                        latitude = CommonUtils.parseDegreeMinuteSecond(latText);
                    }
                } else if (inputMode == 2) {
                    if (TextUtils.isEmpty(lngDegreeEdit.getText().toString())
                            || TextUtils.isEmpty(latDegreeEdit.getText().toString())
                            || TextUtils.isEmpty(lngMinuteEdit.getText().toString())
                            || TextUtils.isEmpty(latMinuteEdit.getText().toString())
                            || TextUtils.isEmpty(lngSecondEdit.getText().toString())
                            || TextUtils.isEmpty(latSecondEdit.getText().toString())) {
                        AppUtils.showToastText("经纬度不能为空");
                        return;
                    } else if (lngDegreeEdit.getText().toString().equals("180")
                            && (Double.parseDouble(lngMinuteEdit.getText().toString()) > 0 || Double.parseDouble(lngSecondEdit.getText().toString()) > 0)) {
                        AppUtils.showToastText("请输入正确的经纬度");
                        return;
                    } else if (latDegreeEdit.getText().toString().equals("90")
                            && (Double.parseDouble(latMinuteEdit.getText().toString()) > 0 || Double.parseDouble(latSecondEdit.getText().toString()) > 0)) {
                        AppUtils.showToastText("请输入正确的经纬度");
                        return;
                    } else {
                        this.selectedPoi = null;
                        lngText = lngDegreeEdit.getText().toString() + "°" + lngMinuteEdit.getText().toString() + "′" + lngSecondEdit.getText().toString() + "″";
                        latText = latDegreeEdit.getText().toString() + "°" + latMinuteEdit.getText().toString() + "′" + latSecondEdit.getText().toString() + "″";
                        longitude = CommonUtils.parseDegreeMinuteSecond(lngText);
                        latitude = CommonUtils.parseDegreeMinuteSecond(latText);
                    }
                }
                // Called only after one of the mode branches has set longitude and latitude; every
                // failed check returns before this point.
                this.callback.onCoordinateSelected(longitude, latitude);
                AppUtils.hideKeyboard(searchButton);
                this.dismiss();
                break;
            }
            case R.id.tv_name_model: {
                // Shows the name-search panel in place of the mode choice and logs a statistics
                // event.
                nameModelLayout.setVisibility(View.VISIBLE);
                modelSelectLayout.setVisibility(View.GONE);
                lngLatModelLayout.setVisibility(View.GONE);
                titleView.setText("名称搜索");
                StatisticsTracker.onEvent("gpsPE_SH_name");
                break;
            }
            case R.id.tv_lng_lat_model: {
                nameModelLayout.setVisibility(View.GONE);
                modelSelectLayout.setVisibility(View.GONE);
                lngLatModelLayout.setVisibility(View.VISIBLE);
                // searchButton is made visible only for coordinate entry, since it submits the
                // typed values.
                searchButton.setVisibility(View.VISIBLE);
                titleView.setText("经纬度搜索");
                StatisticsTracker.onEvent("gpsPE_SH_lnglat");
                break;
            }
            case R.id.tv_delete: {
                // Writing "" makes refreshHistory hide the history list and delete button.
                UserPrefs.setHistorySearchText("");
                refreshHistory();
                AppUtils.showToastText("清空历史记录成功");
                break;
            }
            default:
                break;
        }
    }

    // ========== Search and history listeners ==========

    public TextWatcher textWatcher = new SearchTextWatcher(this);

    /**
     * Both listener fields are built when the dialog is constructed, before show2 binds any views,
     * and each receives this dialog.
     */
    public SimpleClickListener<HistotyAdapter> historyClickListener = new HistoryItemClickListener(this);

    @Subscribe
    public void onEvent(IndexHolder holder) {
        // The index must be valid for both the stored string and the adapter data, so the two stay
        // aligned row for row; the stored string is updated first.
        removeHistory(holder.index);
        historyAdapter.getData().remove(holder.index);
        // notifyItemRemoved animates just that row, which needs the data list to already be one
        // entry shorter.
        historyAdapter.notifyItemRemoved(holder.index);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Balances the register call at the end of show2, so IndexHolder events stop once the
        // dialog stops.
        EventBus.getDefault().unregister(this);
    }

    // ========== Callback ==========

    public void setCallback(CoordinateCallback callback) {
        this.callback = callback;
    }

    /**
     * Callback interface returning the selected coordinate.
     */
    public interface CoordinateCallback {
        /**
         * Receives decimal degrees, longitude first, from both the POI click and the manual
         * submit.
         */
        void onCoordinateSelected(double longitude, double latitude);
    }

    // ========== Bottom sheet ==========

    public void show2() {
        // 实例化一个内容视图
        View view = LayoutInflater.from(activity).inflate(R.layout.lng_lat_bottom_dialog, null, false);
        // 绑定进弹窗
        this.setContentView(view);

        // Every cast must match the view type in lng_lat_bottom_dialog, or binding fails with
        // ClassCastException.
        exitButton = (TextView) view.findViewById(R.id.tv_exit);
        titleView = (TextView) view.findViewById(R.id.tv_select);
        searchButton = (TextView) view.findViewById(R.id.tv_search);
        modelSelectLayout = (LinearLayout) view.findViewById(R.id.ll_model_select);
        nameModelButton = (TextView) view.findViewById(R.id.tv_name_model);
        lngLatModelButton = (TextView) view.findViewById(R.id.tv_lng_lat_model);
        nameModelLayout = (LinearLayout) view.findViewById(R.id.ll_name_model);
        searchEdit = (EditText) view.findViewById(R.id.et_search);
        positionList = (RecyclerView) view.findViewById(R.id.rv_position_list);
        historyList2 = (RecyclerView) view.findViewById(R.id.rv_history_list);
        deleteButton = (TextView) view.findViewById(R.id.tv_delete);
        lngLatModelLayout = (LinearLayout) view.findViewById(R.id.ll_lng_lat_model);
        degreeRadio = (RadioButton) view.findViewById(R.id.rb_d);
        minuteRadio = (RadioButton) view.findViewById(R.id.rb_m);
        secondRadio = (RadioButton) view.findViewById(R.id.rb_s);
        lngEdit = (EditText) view.findViewById(R.id.et_lng);
        lngDmsLayout = (LinearLayout) view.findViewById(R.id.ll_lng_d_m_s);
        lngDegreeEdit = (EditText) view.findViewById(R.id.et_lng_d);
        lngMinuteEdit = (EditText) view.findViewById(R.id.et_lng_m);
        lngSecondEdit = (EditText) view.findViewById(R.id.et_lng_s);
        lngSecondText = (TextView) view.findViewById(R.id.tv_lng_s_text);
        latEdit = (EditText) view.findViewById(R.id.et_lat);
        latDmsLayout = (LinearLayout) view.findViewById(R.id.ll_lat_d_m_s);
        latDegreeEdit = (EditText) view.findViewById(R.id.et_lat_d);
        latMinuteEdit = (EditText) view.findViewById(R.id.et_lat_m);
        latSecondEdit = (EditText) view.findViewById(R.id.et_lat_s);
        latSecondText = (TextView) view.findViewById(R.id.tv_lat_s_text);

        // setupLists must run before refreshHistory, which calls setData on historyAdapter.
        // setupListeners comes last because it attaches to views and adapters created earlier.
        setupLists();
        refreshHistory();
        setupListeners();

        // 将此页面注册为观察者
        EventBus.getDefault().register(this);
    }

    // ========== Static accessors ==========

    public static String setCity(LocationPickerDialog dialog, String city) {
        // Returns the city it was given, and sets the value that the next searchPoi uses when
        // building its query.
        dialog.city = city;
        return city;
    }

    /**
     * Each accessor returns the dialog's current field, which is null until show2 has bound the
     * views or built the adapters.
     */
    public static HistotyAdapter getHistoryAdapter(LocationPickerDialog dialog) {
        return dialog.historyAdapter;
    }

    public static EditText getSearchEdit(LocationPickerDialog dialog) {
        return dialog.searchEdit;
    }

    public static RecyclerView getHistoryList(LocationPickerDialog dialog) {
        return dialog.historyList2;
    }

    public static TextView getDeleteButton(LocationPickerDialog dialog) {
        return dialog.deleteButton;
    }

    public static RecyclerView getPositionList(LocationPickerDialog dialog) {
        return dialog.positionList;
    }

    public static RadioButton getMinuteRadio(LocationPickerDialog dialog) {
        return dialog.minuteRadio;
    }

    public static String getCity(LocationPickerDialog dialog) {
        return dialog.city;
    }
}
