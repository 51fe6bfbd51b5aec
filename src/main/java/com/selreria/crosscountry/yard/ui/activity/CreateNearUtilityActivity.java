/*
 * Collects and submits a record of one facility near a place, with the facility kind (1–4) and
 * place ID taken from the launching intent. initData builds a single RequestCreateNear, sets up
 * the photo grid through MediaSelectorPresenter, labels the form for the kind, loads tag and
 * service lists from the user cache or the presenter, and starts automatic location. Callbacks
 * then fill that shared request: location fixes, tag taps, a bottom dialog result over EventBus,
 * or a multi-select screen result. The save menu item runs submitForm, which validates in a fixed
 * order and hands the request to the presenter; onNearbyError reports the outcome and finishes on
 * success.
 */
package com.selreria.crosscountry.yard.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.common.info.VideoInfo;
import com.example.library.AutoFlowLayout;
import com.selreria.crosscountry.activity.ImageSelectorActivity;
import com.selreria.crosscountry.bean.YardNearTagAndServiceInfo;
import com.selreria.crosscountry.bean.YardNearTagInfoList;
import com.selreria.crosscountry.bean.request.RequestCreateNear;
import com.selreria.crosscountry.event.MediaSelectorEvent;
import com.selreria.crosscountry.wiget.emptyView.UIEmptyView;
import com.selreria.crosscountry.yard.presenter.CreateNearUtilityPresenter;
import com.selreria.crosscountry.yard.weiget.BottomSelectYardNearDialog;
import com.telbelix.MVPBaseActivity;
import com.netease.nim.demo.config.preference.UserCache;
import com.netease.nim.uikit.api.model.location.LocationInfo;
import com.netease.nim.uikit.api.wrapper.NimToolBarOptions;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.yueyexia.app.R;

import app.divider.GridDivider;
import app.util.AppUtils;
import app.comment.CommonUtils;
import app.comment.StatisticsTracker;
import app.http.GsonUtils;
import app.media.upload.MediaSelectorPresenter;
import app.yard.comment.NearTagFlowAdapter;
import app.yard.holder.CountHolder;
import app.yard.holder.TextCodeHolder;
import app.yard.listener.DecimalInputWatcher;
import app.core.base.yard.ui.listener.ExperienceTouchListener;
import app.yard.view.YardNearbyView;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 创建场地周边设施(饭店、洗车店、维修厂、旅馆)
 */
public class CreateNearUtilityActivity extends MVPBaseActivity<CreateNearUtilityPresenter> implements YardNearbyView{

    /**
     * The receiving activity reads the type and place ID extras back in initData, and each
     * defaults to 0 when absent.
     */
    public static void start(Activity context, int type,String title,int placeID) {
        Intent intent = new Intent(context,CreateNearUtilityActivity.class);
        intent.putExtra(NEAR_TYPE_EXTRA,type);
        intent.putExtra(YardNearActivity.idKey, placeID);
        context.startActivity(intent);
    }

    /**
     * Extra key written by start and read by initData.
     */
    public static final String NEAR_TYPE_EXTRA = "yard_near_type";
    @BindView(R.id.afl_impress_layout)
    public AutoFlowLayout afl_impress_layout;
    @BindView(R.id.near_price_title)
    public TextView near_price_title;
    @BindView(R.id.near_feature_title)
    public TextView near_feature_title;
    @BindView(R.id.near_style_title)
    public TextView near_style_title;
    @BindView(R.id.near_name_title)
    public TextView near_name_title;
    @BindView(R.id.near_impress_title)
    public TextView near_impress_title;
    @BindView(R.id.near_contacts)
    public EditText near_contacts;
    @BindView(R.id.near_experience)
    public EditText near_experience;
    @BindView(R.id.near_name)
    public EditText near_name;
    @BindView(R.id.near_price)
    public EditText near_price;
    @BindView(R.id.near_feature)
    public EditText near_feature;
    @BindView(R.id.near_phone)
    public EditText near_phone;
    @BindView(R.id.near_location)
    public TextView near_location;
    @BindView(R.id.near_style)
    public TextView near_style;
    @BindView(R.id.rv_yard_near_photos)
    public RecyclerView rv_yard_near_photos;
    @BindView(R.id.ui_tip_view)
    public UIEmptyView emptyView;
    @BindView(R.id.near_price_layout)
    public LinearLayout near_price_layout;

    /**
     * Left as is for type 1; the setup methods for the other kinds overwrite it before initData
     * passes it to the toolbar.
     */
    public String toolbarTitle = "记录美食 ";
    /**
     * Selects the labels, the tag and service lists, the service picker and the tracking event
     * names. A value outside 1–4, including the default 0, takes the default branch of
     * setupTypeViews but matches no branch in applyTagAndService.
     */
    public int nearType = 1;
    /**
     * Built up field by field across callbacks and sent whole by submitForm, so a later callback
     * overwrites an earlier value for the same field.
     */
    public RequestCreateNear request;
    public MediaSelectorPresenter mediaHelper;

    // 标签和服务的数据列表
    public List<YardNearTagInfoList> tagList;
    /**
     * Replaced by applyTagAndService and again by the multi-select result; onBottomYardSelected
     * indexes into it by dialog position.
     */
    public List<YardNearTagInfoList> serviceList;
    /**
     * IDs returned by the multi-select screen, passed back to it when it is reopened;
     * applyTagAndService makes sure it is non-null first.
     */
    public ArrayList<Integer> selectedServiceIds;

    public YardNearTagAndServiceInfo tagAndServiceInfo;

    /**
     * Placeholder shown in near_style until a service is chosen; submitForm treats near_style
     * equal to this text as no choice, so each setup method sets both to the same string.
     */
    public String styleHint = "点击选择饭店风格";

    @Override
    public int getContentID() {
        return R.layout.activity_create_near_utility;
    }

    @Override
    public void initData() {
        super.initData();
        request = new RequestCreateNear();
        // Read before setupTypeViews, applyTagAndService and the tracking switches, which all
        // branch on it.
        nearType = getIntent().getIntExtra(NEAR_TYPE_EXTRA, 0);
        request.setPlaceID(getIntent().getIntExtra(YardNearActivity.idKey, 0));
        mediaHelper = new MediaSelectorPresenter(this, MediaSelectorPresenter.MODE_PHOTO, MediaSelectorEvent.MediaState.YARD);
        request.setInstallationType(nearType);
        // Photos are laid out three per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        rv_yard_near_photos.setLayoutManager(gridLayoutManager);
        // Colour 0 is fully transparent ARGB, so the divider adds 5dp gaps without drawing a line.
        GridDivider divider = GridDivider.builder().
                color(0).
                size(CommonUtils.dipToPx(CreateNearUtilityActivity.this, 5.0F)).
                spacing(CommonUtils.dipToPx(CreateNearUtilityActivity.this, 5.0F)).
                build();
        rv_yard_near_photos.addItemDecoration(divider);
        // Turns off nested scrolling so the photo grid does not scroll on its own.
        rv_yard_near_photos.setNestedScrollingEnabled(false);
        rv_yard_near_photos.setAdapter(mediaHelper.getAdapter());
        near_experience.setOnTouchListener(new ExperienceTouchListener(this));
        // Paired with release in onDestroy.
        mediaHelper.register();
        // Must run before setToolBar below, because it sets toolbarTitle for kinds other than 1.
        setupTypeViews(nearType);
        loadTagAndService();
        setToolBar(new NimToolBarOptions(toolbarTitle));
        // Registers this activity for the @Subscribe callback; it is paired with the unregister call in
        // onDestroy.
        EventBus.getDefault().register(this);
        // Starts the automatic fix that onLocationChanged consumes; tapping near_location lets the
        // user pick a place by hand instead.
        mPresenter.initLocation();
    }

    @Override
    public void initListener() {
        super.initListener();
        // The retry button repeats the presenter request that loadTagAndService makes when there
        // is no cache; the answer comes back through onNearTagAndServiceLoaded.
        emptyView.setBtnListener(v -> {
            emptyView.show(true);
            mPresenter.setTagAndService();
        });
        // Only the price field is limited to decimal input.
        bindTextWatcher(near_price);
    }

    @OnClick({R.id.near_location})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.near_location:
                // With no location provider registered, the tap does nothing.
                if (NimUIKitImpl.getLocationProvider() != null) {
                    // A manual pick overwrites the same request fields as onLocationChanged. The
                    // label shows addressName, while the request stores address.
                    NimUIKitImpl.getLocationProvider().requestLocation(this, (LocationInfo locationInfo) -> {
                        near_location.setText(locationInfo.addressName);
                        request.setAddress(locationInfo.address);
                        request.setCityID(locationInfo.adCode);
                        request.setLat(locationInfo.latitude);
                        request.setLng(locationInfo.longitude);
                    });
                }
                break;
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or empty results leave the form unchanged.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (data == null) {
            return;
        }
        switch (requestCode) {
            case ImageSelectorActivity.REQUEST_CODE:
                 // Photos returned by the image selector are merged into the helper, which also
                 // backs the grid adapter.
                 ArrayList<VideoInfo> datas = (ArrayList<VideoInfo>)data.getSerializableExtra("image_switcher_list");
              mediaHelper.mergeVideos(datas);
                break;

            case REQUEST_SELECT_SERVICE:
                Serializable selectedIds = data.getSerializableExtra("yard_near_server_type");
                AppUtils.castTo(selectedIds);
                // An empty ID list returns early and keeps the previous service text and IDs.
                selectedServiceIds = (ArrayList<Integer>) selectedIds;
                if (selectedServiceIds == null || selectedServiceIds.size() == 0) {
                    return;
                }
                StringBuilder select = new StringBuilder();
                StringBuilder selectId = new StringBuilder();
                // The returned list replaces serviceList, and its isSelected flags, not
                // selectedServiceIds, drive the text and IDs built below.
                serviceList = (ArrayList<YardNearTagInfoList>) data.getSerializableExtra("yard_near_server_list");
                if (serviceList == null || serviceList.isEmpty()) {
                    return;
                }
                // Builds names and IDs with trailing commas, which the substring calls below
                // strip. For example, selected entries A (id 3) and B (id 7) give the text "A,B"
                // and service IDs "3,7".
                for (YardNearTagInfoList tagInfo : serviceList) {
                    if (tagInfo.isSelected) {
                        select.append(tagInfo.getName());
                        select.append(",");
                        selectId.append(tagInfo.getId());
                        selectId.append(",");
                    }
                }
                // With no flagged entry the text is cleared, so submitForm's empty check blocks
                // saving; the request keeps any earlier service IDs.
                if (TextUtils.isEmpty(select)) {
                    near_style.setText("");
                } else {
                    near_style.setText(select.substring(0, select.length() - 1));
                    near_style.setTextColor(getResources().getColor(R.color.black));
                    request.setServiceIDs(selectId.substring(0, selectId.length() - 1));
                }
                break;
        }
    }

    /**
     * Receives a TextCodeHolder posted on EventBus. code is used as an index into serviceList, so
     * it must be a position in the array toNameArray built from that same list; only one service
     * ID is set.
     */
    @Subscribe
    public void onBottomYardSelected(TextCodeHolder holder) {
        // 底部弹窗选中的服务名称及其在列表中的位置
        near_style.setText(holder.text);
        near_style.setTextColor(getResources().getColor(R.color.black));
        request.setServiceIDs(String.valueOf(serviceList.get(holder.code).getId()));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_save, menu);
        // Overrides the title from the menu resource.
        menu.findItem(R.id.menu_save).setTitle("保存");
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the media helper and unregisters from EventBus, matching the register calls in
        // initData.
        mediaHelper.release();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_save) {
            // The tracking event below fires on every save tap, even when submitForm stops at a
            // validation toast.
            submitForm();

            switch (nearType) {
                case 1:
                    StatisticsTracker.onEvent("yard_nearby_cre_food_se");
                    break;
                case 2:
                    StatisticsTracker.onEvent("yard_nearby_cre_repair_se");
                    break;
                case 3:
                    StatisticsTracker.onEvent("yard_nearby_cre_ad_se");
                    break;
                case 4:
                    StatisticsTracker.onEvent("yard_nearby_cre_car_wh_se");
                    break;
                default:
                    break;
            }
        }

        return super.onOptionsItemSelected(item);
    }

    private void showServiceDialog(String[] service) {
        new BottomSelectYardNearDialog(this, service).buildContent().show();
    }


    /**
     * Type 1 keeps the layout's own labels. Types 2 and 4 have their own setup, and every other
     * value, including 3 and 0, uses the hotel labels. Putting default before case 4 does not
     * change which branch matches.
     */
    private void setupTypeViews(int type) {
        switch (type) {
            case 1:
                break;
            case 2:
                setupRepairViews();
                break;
            default:
                setupHotelViews();
                break;
            case 4:
                setupWashViews();
                break;
        }
    }

    /**
     * Index i of the array matches index i of the list, which is what onBottomYardSelected relies
     * on when it maps a dialog position back to an ID.
     */
    private String[] toNameArray(List<YardNearTagInfoList> list) {
        String[] array = new String[list.size()];
        for (int i = 0; i < list.size(); i++) {
            array[i] = list.get(i).getName();
        }
        return array;
    }

    /**
     * Request code that onActivityResult uses to recognise the multi-select result.
     */
    public static final int REQUEST_SELECT_SERVICE = 10086;

    private void setupWashViews() {
        near_experience.setHint("写下你对本次洗车的感想吧(100字以内)");
        near_contacts.setHint("洗车联系人");
        near_name_title.setText("洗车店名");
        near_name.setHint("请填写洗车店名称(10字以内)");
        near_style_title.setText("洗车项目");
        near_style.setText("点击选择洗车项目");
        near_feature_title.setText("极力推荐");
        near_feature.setHint("请填写您极力推荐的洗车店特色点(可不填)");
        near_price.setHint("请填写每辆车消费(单位:元 可不填)");
        near_price_title.setText("车次消费");
        near_impress_title.setText("洗车印象");
        toolbarTitle = "洗车记录";
        styleHint = "点击选择洗车项目";
    }

    private void setupHotelViews() {
        near_experience.setHint("写下你对本次住宿的感想吧(100字以内)");
        near_contacts.setHint("旅馆联系人");
        near_name_title.setText("旅馆名称");
        near_name.setHint("请填写旅馆名称(10字以内)");
        near_style_title.setText("选择风格");
        near_style.setText("点击选择住宿风格");
        near_feature_title.setText("特色必住");
        near_feature.setHint("请填写您推荐的旅馆特色点(可不填)");
        near_price.setHint("请填写人均消费(单位:元 可不填)");
        near_price_title.setText("人均消费");
        near_impress_title.setText("住宿印象");
        toolbarTitle = "记录住宿";
        styleHint = "点击选择住宿风格";
    }

    private void setupRepairViews() {
        near_experience.setHint("写下你对本次维修的感想吧(100字以内)");
        near_contacts.setHint("修理厂联系人");
        near_name_title.setText("维修厂名");
        near_name.setHint("请填写维修厂名称(10字以内)");
        near_style_title.setText("维修项目");
        near_style.setText("点击选择维修项目");
        near_feature_title.setText("极力推荐");
        near_feature.setHint("请填写您极力推荐的维修厂特色点(可不填)");
        // The price row is hidden, so the price stays blank and perCost is never set for this
        // kind.
        near_price_layout.setVisibility(View.GONE);
        near_impress_title.setText("维修印象");
        toolbarTitle = "维修情况";
        styleHint = "点击选择维修项目";
    }

    /**
     * The first failed check shows a toast and returns, and nothing is sent. The order is uploads,
     * then phone (optional, but it must be a mobile number if given), photos, introduction,
     * contact, name, symbol checks, service choice and location.
     */
    private void submitForm() {
        if (!mediaHelper.isAllUploaded()) {
            AppUtils.showToastText("请稍等，还有资源未上传");
            return;
        }
        if (!TextUtils.isEmpty(near_phone.getText().toString().trim()) && !CommonUtils.isMobileNumber(near_phone.getText().toString().trim())) {
            AppUtils.showToastText("手机号码输入有误");
            return;
        }
        // The photo list is stored before the empty check, so even a rejected attempt updates it.
        request.setListResource(mediaHelper.getPhotos());
        if (mediaHelper.getPhotos().size() == 0) {
            AppUtils.showToastText("您还没有选择图片");
            return;
        }
        if (TextUtils.isEmpty(near_experience.getText().toString().trim())) {
            AppUtils.showToastText("您还没有填写介绍");
            return;
        }
        if (TextUtils.isEmpty(near_contacts.getText().toString().trim())) {
            AppUtils.showToastText("您还没有填写联系人");
            return;
        }
        if (TextUtils.isEmpty(near_name.getText().toString().trim())) {
            AppUtils.showToastText("您还没有填写名称");
            return;
        }
        if (!CommonUtils.isSafeText(near_name.getText().toString().trim())) {
            AppUtils.showToastText("名称不支持特殊符号和表情");
            return;
        }
        if (!CommonUtils.isSafeText(near_contacts.getText().toString().trim())) {
            AppUtils.showToastText("联系人名称不支持特殊符号和表情");
            return;
        }
        if (TextUtils.isEmpty(near_style.getText().toString().trim())) {
            AppUtils.showToastText("请您" + styleHint);
            return;
        }
        // near_style still showing its placeholder counts as no choice.
        if (near_style.getText().toString().equals(styleHint)) {
            AppUtils.showToastText("请您" + styleHint);
            return;
        }
        // A label that still reads the initial prompt means neither the automatic fix nor a manual
        // pick has filled it.
        if (near_location.getText().toString().equals("设置位置")) {
            AppUtils.showToastText("您还没有选择位置");
            return;
        }
        request.setContactName(near_contacts.getText().toString().trim());
        // The cover is the first photo; the size check above ensures the list is not empty.
        request.setCoverImgUrl(request.getListResource().get(0).getFileName());
        request.setIntroduce(near_experience.getText().toString().trim());
        request.setPhoneNumber(near_phone.getText().toString().trim());
        request.setServiceNames(near_style.getText().toString().trim());
        // Price is optional and perCost is left unset when it is blank.
        if (!TextUtils.isEmpty(near_price.getText().toString().trim())) {
            request.setPerCost(new BigDecimal(near_price.getText().toString().trim()));
        }
        request.setSpecial(near_feature.getText().toString().trim());
        request.setName(near_name.getText().toString().trim());
        // The outcome is delivered to onNearbyError.
        mPresenter.saveNearUtility(request);
    }

    /**
     * Handles both outcomes despite its name. On success it posts a CountHolder with the kind, so
     * subscribers learn which kind gained an entry. finish only schedules closing, so the tracking
     * switch after it still runs.
     */
    @Override
    public void onNearbyError(boolean isSuccess, String msg) {
        dismissLoadingDialog();
        if (isSuccess) {
            AppUtils.showToastText("添加成功！");
            EventBus.getDefault().post(new CountHolder(nearType));
            finish();
            switch (nearType) {
                case 1:
                    StatisticsTracker.onEvent("yard_nearby_cre_food_SS");
                    break;
                case 2:
                    StatisticsTracker.onEvent("yard_nearby_cre_repair_SS");
                    break;
                case 3:
                    StatisticsTracker.onEvent("yard_nearby_cre_ad_SS");
                    break;
                case 4:
                    StatisticsTracker.onEvent("yard_nearby_cre_car_wh_se_SS");
                    break;
                default:
                    break;
            }
        } else {
            AppUtils.showToastText(msg);
        }
    }

    private void bindTextWatcher(EditText etDecimal) {
        etDecimal.addTextChangedListener(new DecimalInputWatcher(this, etDecimal));
    }

    /**
     * A cached JSON copy is parsed and used directly, with no loading dialog and no presenter
     * call; only an empty cache triggers a request.
     */
    private void loadTagAndService() {
        String tagCache = UserCache.getYardNearTagCache();
        if (!TextUtils.isEmpty(tagCache)) {
            tagAndServiceInfo = GsonUtils.fromJson3(tagCache, YardNearTagAndServiceInfo.class);
            applyTagAndService(tagAndServiceInfo);
        } else {
            showLoadingDialog();
            mPresenter.setTagAndService();
        }
    }

    /**
     * On failure the error view appears, and its retry button repeats the request.
     */
    @Override
    public void onNearTagAndServiceLoaded(boolean result, YardNearTagAndServiceInfo data) {
        dismissLoadingDialog();
        if (result && data != null) {
            emptyView.hide();
            applyTagAndService(data);
        } else {
            emptyView.showError();
        }
    }

    /**
     * Picks the tag and service lists for the kind: 1 eat, 2 repair, 3 hotel, 4 wash. Any other
     * value leaves the fields as they were.
     */
    private void applyTagAndService(YardNearTagAndServiceInfo data) {
        if (nearType == 1) {
            tagList = data.getEatTagList();
            serviceList = data.getEatServiceList();
        } else if (nearType == 4) {
            tagList = data.getWashTagList();
            serviceList = data.getWashServiceList();
        } else if (nearType == 2) {
            tagList = data.getRepairTagList();
            serviceList = data.getRepairServiceList();
        } else if (nearType == 3) {
            tagList = data.getHotelTagList();
            serviceList = data.getHotelServiceList();
        }
        NearTagFlowAdapter adapter = new NearTagFlowAdapter(this, tagList);
        afl_impress_layout.setAdapter(adapter);
        // Each tap flips one tag's flag and colour, then rebuilds the request tags from every
        // flagged tag. For example, tags 2 and 5 selected give "2,5", and none gives "".
        afl_impress_layout.setOnItemClickListener((position, view) -> {
            YardNearTagInfoList info = tagList.get(position);
            info.isSelected = !info.isSelected;
            TextView textView = (TextView) view.findViewById(R.id.tv_tag);
            if (info.isSelected) {
                textView.setTextColor(getResources().getColor(com.bellebex.kit.R.color.white));
            } else {
                textView.setTextColor(getResources().getColor(R.color.black));
            }
            view.setSelected(info.isSelected);
            StringBuilder select = new StringBuilder("");
            for (YardNearTagInfoList tag1 : tagList) {
                if (tag1.isSelected) {
                    select.append(tag1.getId()).append(",");
                }
            }
            if (select.length() > 0) {
                request.setTags(select.substring(0, select.length() - 1));
            } else {
                request.setTags("");
            }
        });
        // Keeps the list non-null so it can be handed to the selection screen.
        if (selectedServiceIds == null) {
            selectedServiceIds = new ArrayList<>();
        }
        near_style.setOnClickListener(v -> {
            // Types 1 and 3 use a single-choice bottom dialog whose answer arrives in
            // onBottomYardSelected. Other types open a multi-select screen whose answer arrives in
            // onActivityResult under REQUEST_SELECT_SERVICE.
            if(nearType==1 || nearType==3){
                showServiceDialog(toNameArray(serviceList));
            }else{
                YardNearSelectActivity.start(CreateNearUtilityActivity.this
                        , serviceList
                        , selectedServiceIds, nearType == 2 ? "维修项目" : "洗车项目",
                        REQUEST_SELECT_SERVICE);
            }

        });
    }

    /**
     * Fills the same request fields as a manual pick, but labels near_location with the full
     * address.
     */
    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // An empty address or ad code is treated as a failed fix, and the request fields are left
        // untouched.
        if (TextUtils.isEmpty(aMapLocation.getAddress()) || TextUtils.isEmpty(aMapLocation.getAdCode())) {
            AppUtils.showToastText("定位失败");
            return;
        }
        request.setAddress(aMapLocation.getAddress());
        // The ad code string is parsed into the integer city ID.
        request.setCityID(Integer.parseInt(aMapLocation.getAdCode()));
        request.setLat(aMapLocation.getLatitude());
        request.setLng(aMapLocation.getLongitude());
        near_location.setText(aMapLocation.getAddress());
    }
}
