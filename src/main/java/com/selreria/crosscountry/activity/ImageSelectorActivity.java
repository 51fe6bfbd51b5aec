/*
 * Lets a screen pick images from the camera or the album and get them back as a list of VideoInfo.
 * The static entry points hide the keyboard and show a camera/album popup. On a choice they
 * request storage permission, plus camera permission for the camera, and then pass every setting
 * to an ImageSelectorStartAction or ImageSelectorStartFragmentAction subscriber. The activity
 * itself reads those settings from its intent and hosts an ImageGridFragment. It keeps
 * selectedVideos in step with the fragment's callbacks and returns the list under
 * "image_switcher_list" with RESULT_OK. When cropping is on, a single pick or shot first goes
 * through uCrop, and the cropped file is returned from onActivityResult.
 */
package com.selreria.crosscountry.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.BaseApplication;
import com.common.info.VideoInfo;
import com.selreria.crosscountry.club.widget.ClubTravelsPopup;
import com.selreria.crosscountry.club.widget.ClubTravelsPopup.ClubTravelsType;
import com.selreria.crosscountry.user.ui.activity.PersonalInfoActivity;
import com.netease.nim.uikit.api.wrapper.NimToolBarOptions;
import com.netease.nim.uikit.common.activity.BaseActivity;
import com.yalantis.ucrop.UCrop;
import com.yueyexia.app.R;

import app.keyboard.KeyboardUtils;
import app.permission.request.PermissionRequester;
import app.util.AppUtils;
import app.comment.StatisticsTracker;
import app.listener.ImageSelectorStartAction;
import app.listener.ImageSelectorStartFragmentAction;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import lib.image.selector.ImageGridFragment;

import rx.Observable;

public class ImageSelectorActivity extends BaseActivity implements ImageGridFragment.Callback {

    /**
     * When this extra is true, onSingleImageSelected and onCameraShot send the file to startCrop
     * instead of returning it at once.
     */
    public static final String EXTRA_NEED_CROP = "IS_NEED_CROP";
    public static final int REQUEST_CODE = 37700;
    /**
     * The X and Y extras default to -1 when absent, and startCrop passes them to withAspectRatio
     * unchanged.
     */
    public static final String EXTRA_CROP_ASPECT_RATIO_X = "CROP_ASPECT_RATIO_X";
    public static final String EXTRA_CROP_ASPECT_RATIO_Y = "CROP_ASPECT_RATIO_Y";
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    /**
     * Read from "max_select_count" with a default of 1, and forwarded to the grid fragment; the
     * save menu appears only when it is above 1.
     */
    public int maxSelectCount;
    /**
     * The list that every result intent carries. It is seeded from "default_result" and then added
     * to, removed from or rebuilt by the selection callbacks.
     */
    public ArrayList<VideoInfo> selectedVideos;
    public boolean needCrop;
    public int cropAspectRatioX;
    public int cropAspectRatioY;
    /**
     * Time in milliseconds of the last crop launch that startCrop accepted. It starts at 0, so the
     * first request always passes the 500 ms check.
     */
    public long lastCropTime;

    /** The names the calling screens use for openSelector / showCropPopup / showSelectorPopup. */
    public static void start(Activity activity, int maxCount, ArrayList<VideoInfo> defaultResult) {
        openSelector(activity, maxCount, defaultResult);
    }

    public static void start(Fragment fragment, int maxCount, ArrayList<VideoInfo> defaultResult) {
        openSelectorFromFragment(fragment, maxCount, defaultResult);
    }

    public static void start(Activity activity, int needCropAspectRatioX, int needCropAspectRatioY) {
        showCropPopup(activity, needCropAspectRatioX, needCropAspectRatioY);
    }

    public static void start(Activity activity, int maxCount, ArrayList<VideoInfo> defaultResult, int type) {
        showSelectorPopup(activity, maxCount, defaultResult, type);
    }

    public static void open(Activity activity, int maxCount, ArrayList<VideoInfo> defaultResult) {
        openSelector(activity, maxCount, defaultResult);
    }

    public static void open(Activity activity, int needCropAspectRatioX, int needCropAspectRatioY) {
        showCropPopup(activity, needCropAspectRatioX, needCropAspectRatioY);
    }

    public static void startSelect(Activity activity, int needCropAspectRatioX, int needCropAspectRatioY) {
        showCropPopup(activity, needCropAspectRatioX, needCropAspectRatioY);
    }

    public static void startSelector(Activity activity, int maxCount, ArrayList<VideoInfo> defaultResult) {
        openSelector(activity, maxCount, defaultResult);
    }

    public static void startForResult(Activity activity, int maxCount, ArrayList<VideoInfo> defaultResult, int type) {
        showSelectorPopup(activity, maxCount, defaultResult, type);
    }

    public static void startWithType(Activity activity, int maxCount, ArrayList<VideoInfo> defaultResult, int type) {
        showSelectorPopup(activity, maxCount, defaultResult, type);
    }

    public static void openSelector(Activity activity, int maxCount, ArrayList<VideoInfo> defaultResult) {
        // Type -1 matches neither tracked case in showSelectorPopup, so no statistics event is
        // logged.
        showSelectorPopup(activity, maxCount, defaultResult, -1);
    }

    /**
     * The type argument only chooses the statistics event. With 1 or 3 an event is logged after
     * the choice, and any other value logs nothing. For example, type 3 with the album logs
     * "ph_photo_add_PE_PY".
     */
    public static void showSelectorPopup(Activity activity, int maxCount, ArrayList<VideoInfo> defaultResult, int type) {
        KeyboardUtils.hideKeyboard(activity.getWindow().getDecorView());

        List<ClubTravelsType> popItems = new ArrayList<>();
        popItems.add(ClubTravelsType.CAMERA);
        popItems.add(ClubTravelsType.ALBUM);
        ClubTravelsPopup popup = new ClubTravelsPopup(activity);
        // The lambda parameter is named type1 because the enclosing type argument is captured and
        // used in the inner switch.
        popup.setItemSelectListener(type1 -> {
            switch (type1) {
                case CAMERA:
                    // A plain selection: cropping is off, the ratios are -1, and the defaults are
                    // passed so earlier picks stay selected.
                    startSelection(activity, maxCount, false, -1, -1, defaultResult, true);
                    switch (type) {
                        case 1:
                            StatisticsTracker.onEvent("yardPE_img_shot");
                            break;
                        case 3:
                            StatisticsTracker.onEvent("ph_photo_add_PE_CA");
                            break;
                    }
                    break;
                case ALBUM:
                    startSelection(activity, maxCount, false, -1, -1, defaultResult, false);
                    switch (type) {
                        case 1:
                            StatisticsTracker.onEvent("yardPE_img_album");
                            break;
                        case 3:
                            StatisticsTracker.onEvent("ph_photo_add_PE_PY");
                            break;
                    }
                    break;
            }
        });
        // The popup is anchored to the activity window's decor view, after the listener is set, so
        // a choice is never missed.
        popup.toggleShowing(activity.getWindow().getDecorView(), popItems);
    }

    /**
     * Cropping always limits the pick to one image and passes no default result. This variant logs
     * no statistics event.
     */
    public static void showCropPopup(Activity activity, int needCropAspectRatioX,
                                     int needCropAspectRatioY) {

        KeyboardUtils.hideKeyboard(activity.getWindow().getDecorView());
        List<ClubTravelsType> popItems = new ArrayList<>();
        popItems.add(ClubTravelsType.CAMERA);
        popItems.add(ClubTravelsType.ALBUM);
        ClubTravelsPopup popup = new ClubTravelsPopup(activity);
        popup.setItemSelectListener(type -> {
            switch (type) {
                case CAMERA:
                    startSelection(activity, 1, true, needCropAspectRatioX,
                            needCropAspectRatioY, null, true);
                    break;
                case ALBUM:
                    startSelection(activity, 1, true, needCropAspectRatioX,
                            needCropAspectRatioY, null, false);
                    break;
                default:
                    break;
            }
        });
        popup.toggleShowing(activity.getWindow().getDecorView(), popItems);
    }

    public static void openSelectorFromFragment(Fragment fragment, int maxCount, ArrayList<VideoInfo> defaultResult) {
        // Uses the fragment's host activity for the keyboard and the popup, so the fragment must
        // be attached when this is called.
        KeyboardUtils.hideKeyboard(fragment.getActivity().getWindow().getDecorView());
        List<ClubTravelsType> popItems = new ArrayList<>();
        popItems.add(ClubTravelsType.CAMERA);
        popItems.add(ClubTravelsType.ALBUM);
        ClubTravelsPopup popup = new ClubTravelsPopup(fragment.getActivity());
        popup.setItemSelectListener(type -> {
            switch (type) {
                case CAMERA:
                    // Goes through startSelectionFromFragment so that the subscriber holds the
                    // fragment rather than an activity.
                    startSelectionFromFragment(fragment, maxCount, false, -1, -1, defaultResult, true);
                    break;
                case ALBUM:
                    startSelectionFromFragment(fragment, maxCount, false, -1, -1, defaultResult, false);
                    break;
            }
        });
        popup.toggleShowing(fragment.getActivity().getWindow().getDecorView(), popItems);
    }

    public static void showCropPopupFromFragment(Fragment fragment, int needCropAspectRatioX,
                                                 int needCropAspectRatioY) {
        // The fragment counterpart of showCropPopup: one image, cropping on, no defaults.
        KeyboardUtils.hideKeyboard(fragment.getActivity().getWindow().getDecorView());
        List<ClubTravelsType> popItems = new ArrayList<>();
        popItems.add(ClubTravelsType.CAMERA);
        popItems.add(ClubTravelsType.ALBUM);
        ClubTravelsPopup popup = new ClubTravelsPopup(fragment.getActivity());
        popup.setItemSelectListener(type -> {
            switch (type) {
                case CAMERA:
                    startSelectionFromFragment(fragment, 1, true, needCropAspectRatioX, needCropAspectRatioY,
                            null, true);
                    break;
                case ALBUM:
                    startSelectionFromFragment(fragment, 1, true, needCropAspectRatioX, needCropAspectRatioY,
                            null, false);
                    break;
            }
        });
        popup.toggleShowing(fragment.getActivity().getWindow().getDecorView(), popItems);
    }

    /**
     * Requests permissions in order. Storage comes first, and a denial shows a toast and is
     * dropped by the filter, so nothing further runs. Camera permission is requested only when
     * camera is true. The subscriber receives a value only when every required permission was
     * granted.
     */
    public static void startSelection(Activity activity, int maxCount, boolean needCrop, int needCropAspectRatioX, int needCropAspectRatioY, ArrayList<VideoInfo> defaultResult, boolean camera) {
        PermissionRequester.getInstance().request(Manifest.permission.READ_EXTERNAL_STORAGE)
                .filter(granted -> {
                    if (!granted) {
                        AppUtils.showToastText("未获得存储权限");
                    }
                    return granted;
                })
                .flatMap(granted -> {
                    // For the album the value is passed through with Observable.just. It is always
                    // true here because the filter above has already dropped any denial.
                    if (camera) {
                        return PermissionRequester.getInstance().request(Manifest.permission.CAMERA);
                    }
                    return Observable.just(granted);
                })
                .filter(granted -> {
                    if (!granted) {
                        AppUtils.showToastText("未获得相机权限");
                    }
                    return granted;
                })

                .subscribe(new ImageSelectorStartAction(activity, camera, maxCount, defaultResult, needCrop, needCropAspectRatioX, needCropAspectRatioY));
    }

    public static void startSelectionFromFragment(Fragment fragment, int maxCount, boolean needCrop, int needCropAspectRatioX, int needCropAspectRatioY, ArrayList<VideoInfo> defaultResult, boolean camera) {
        // Follows the same permission chain as startSelection, but ends in
        // ImageSelectorStartFragmentAction holding the fragment.
        PermissionRequester.getInstance().request(Manifest.permission.READ_EXTERNAL_STORAGE)
                .filter(granted -> {
                    if (!granted) {
                        AppUtils.showToastText("未获得存储权限");
                    }
                    return granted;
                })
                .flatMap(granted -> {
                    if (camera) {
                        return PermissionRequester.getInstance().request(Manifest.permission.CAMERA);
                    }
                    return Observable.just(granted);
                })
                .filter(granted -> {
                    if (!granted) {
                        AppUtils.showToastText("未获得相机权限");
                    }
                    return granted;
                })

                .subscribe(new ImageSelectorStartFragmentAction(fragment, camera, maxCount, defaultResult, needCrop, needCropAspectRatioX, needCropAspectRatioY));
    }

    /**
     * Builds the path list that the grid fragment uses for preselection. For each item, fileName
     * is used unless it is empty or starts with "http", and localPath is the fallback; items with
     * neither are skipped. For example, fileName "a.jpg" gives "a.jpg", while an "http…" fileName
     * with localPath "/x/b.jpg" gives "/x/b.jpg".
     */
    private ArrayList<String> extractPaths(List<VideoInfo> videos) {
        ArrayList<String> paths = new ArrayList<>();
        if (videos != null && !videos.isEmpty()) {
            for (VideoInfo video : videos) {
                String url = null;
                if (!TextUtils.isEmpty(video.getFileName()) && !video.getFileName().startsWith("http")) {
                    url = video.getFileName();
                } else if (!TextUtils.isEmpty(video.getLocalPath())) {
                    url = video.getLocalPath();
                }
                if (!TextUtils.isEmpty(url))
                    paths.add(url);
            }
        }
        return paths;
    }

    /**
     * Searches linearly, comparing only getLocalPath against the path with null-tolerant
     * TextUtils.equals. Returns -1 when nothing matches.
     */
    private int findSelectedIndex(String path) {
        for (int i = 0; i < selectedVideos.size(); i++) {
            if (TextUtils.equals(selectedVideos.get(i).getLocalPath(), path)) {
                return i;
            }
        }
        return -1;
    }

    private VideoInfo createVideoInfo(String path) {
        return new VideoInfo(1,path);
    }

    public int getContentID() {
        return R.layout.activity_image_select;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_select);
        ButterKnife.bind(this);

        setToolBar(new NimToolBarOptions("图片选择"));

        Bundle bundle = new Bundle();
        // Forwards the launch extras to the grid fragment under the same keys, with defaults of 1,
        // false, 0 and false.
        maxSelectCount = getIntent().getIntExtra("max_select_count", 1);
        needCrop = getIntent().getBooleanExtra(EXTRA_NEED_CROP, false);
        cropAspectRatioX = getIntent().getIntExtra(EXTRA_CROP_ASPECT_RATIO_X, -1);
        cropAspectRatioY = getIntent().getIntExtra(EXTRA_CROP_ASPECT_RATIO_Y, -1);
        bundle.putInt("max_select_count", maxSelectCount);
        bundle.putBoolean("open_camera", getIntent().getBooleanExtra("open_camera", false));
        bundle.putInt("select_count_mode", getIntent().getIntExtra("select_count_mode", 0));
        bundle.putBoolean("show_camera", getIntent().getBooleanExtra("show_camera", false));
        // The serializable extra is cast to the list type unchecked. When it is absent, an empty
        // list is used so that later callbacks can always add to it.
        if (getIntent().getSerializableExtra("default_result") != null) {
            selectedVideos = (ArrayList<VideoInfo>) getIntent().getSerializableExtra("default_result");
        } else {
            selectedVideos = new ArrayList<>();
        }
        // The fragment receives only paths. A default item with no usable path stays in
        // selectedVideos but is not marked as selected in the grid.
        bundle.putStringArrayList("default_result", extractPaths(selectedVideos));
        FragmentManager fm = getSupportFragmentManager();
        Fragment mImageGridFragment = Fragment.instantiate(this, ImageGridFragment.class.getName(), bundle);
        fm.beginTransaction().add(R.id.image_grid, mImageGridFragment).commit();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Only multi-select shows the save item. With 2 of 9 picked, the title becomes the base
        // label followed by "(2/9)".
        if (maxSelectCount > 1) {
            getMenuInflater().inflate(R.menu.menu_save, menu);
            MenuItem menuItem = menu.findItem(R.id.menu_save);
            if (selectedVideos.size() > 0) {
                menuItem.setTitle("确定(" + selectedVideos.size() + "/" + String.valueOf(maxSelectCount) + ")");
            } else {
                menuItem.setTitle("确定");
            }
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // With nothing selected, the toast keeps the user on this screen. Otherwise the current
        // list is returned.
        if (item.getItemId() == R.id.menu_save) {
            if (selectedVideos.isEmpty()) {
                Toast.makeText(ImageSelectorActivity.this, "您还未选择图片", Toast.LENGTH_SHORT).show();
            } else {
                Intent intent = new Intent();
                intent.putExtra("image_switcher_list", selectedVideos);
                setResult(RESULT_OK, intent);
                finish();
                // The event is logged after finish(), which only schedules closing and does not
                // stop the rest of this method.
                StatisticsTracker.onEvent("ph_photo_addPE_PY_sure");
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onSingleImageSelected(String file) {
        // With cropping, the result comes back later through onActivityResult. Without it, the
        // file is appended to any default items and returned at once.
        if (needCrop) {
            Uri uri = Uri.fromFile(new File(file));
            startCrop(uri);
        } else {
            Intent intent = new Intent();
            VideoInfo video = createVideoInfo(file);
            selectedVideos.add(video);
            intent.putExtra("image_switcher_list", selectedVideos);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    @Override
    public void onSelectionChanged(List<String> mImages) {
        // The whole list is rebuilt from the fragment's paths, so earlier entries, including
        // defaults, are replaced by fresh ones made with createVideoInfo.
        if (selectedVideos != null && selectedVideos.size() > 0)
            selectedVideos.clear();
        if (mImages != null && mImages.size() > 0) {
            for (String url : mImages) {
                selectedVideos.add(createVideoInfo(url));
            }
        }
        // Re-runs onCreateOptionsMenu so that the count in the save title follows the selection.
        invalidateOptionsMenu();
    }

    @Override
    public void onSelectionConfirmed(List<String> mImages) {
        // Rebuilds the list exactly as onSelectionChanged does, then returns it and closes.
        if (selectedVideos != null && selectedVideos.size() > 0)
            selectedVideos.clear();
        if (mImages != null && mImages.size() > 0) {
            for (String url : mImages) {
                selectedVideos.add(createVideoInfo(url));
            }
        }
        Intent intent = new Intent();
        intent.putExtra("image_switcher_list", selectedVideos);
        setResult(RESULT_OK, intent);
        finish();
        StatisticsTracker.onEvent("ph_photo_add_PE_PY_sure_agin");
    }

    @Override
    public void onImageSelected(String image) {
        // An image already present by local path is not added again.
        if (findSelectedIndex(image) < 0) {
            VideoInfo video = createVideoInfo(image);
            selectedVideos.add(video);
        }
        invalidateOptionsMenu();
    }

    @Override
    public void onImageUnselected(String image) {
        // Removes only the first entry whose local path matches; an unknown path changes nothing.
        int num=findSelectedIndex(image);
        if (num >= 0) {
            selectedVideos.remove(num);
        }
        invalidateOptionsMenu();
    }

    @Override
    public void onCameraShot(File file) {
        // A null file is ignored and the screen stays open.
        if (file != null) {
            if (needCrop) {
                startCrop(Uri.fromFile(file));
            } else {
                Intent intent = new Intent();
                VideoInfo video = createVideoInfo(file.getAbsolutePath());
                // Only camera shots returned without cropping are flagged with isShot.
                video.isShot = true;
                selectedVideos.add(video);
                intent.putExtra("image_switcher_list", selectedVideos);
                setResult(RESULT_OK, intent);
                finish();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any result that is not OK, such as a cancelled crop, is ignored, and the user can pick
        // again.
        if (resultCode != RESULT_OK)
            return;

        switch (requestCode) {
            case UCrop.REQUEST_CROP:
                Intent intent = new Intent();
                // The cropped file's path is appended to the current list, and the list is
                // returned.
                selectedVideos.add(createVideoInfo(UCrop.getOutput(data).getPath()));
                intent.putExtra("image_switcher_list", selectedVideos);
                setResult(RESULT_OK, intent);
                finish();
                break;
            case UCrop.RESULT_ERROR:
                AppUtils.showToastText(UCrop.getError(data).getMessage());
                break;
        }
    }

    private void startCrop(Uri uri) {
        // The crop output goes to the app cache directory as a .jpg named after the current time
        // in milliseconds.
        Uri destinationUri = Uri.fromFile(new File(getCacheDir(), System.currentTimeMillis() + ".jpg"));
        UCrop.Options options = new UCrop.Options();
        options.setToolbarColor(0x00000000);
        options.setStatusBarColor(0x00000000);
        options.setHideBottomControls(true);
        options.setCompressionFormat(Bitmap.CompressFormat.JPEG);
        // Output is JPEG at quality 100, with uCrop's bottom controls hidden.
        options.setCompressionQuality(100);

        // Ignore repeated crop requests within 500 ms
        if ((System.currentTimeMillis() - lastCropTime) <= 500) {
            return;
        }
        // The time is updated only for accepted requests. For example, requests at 1000 ms and
        // 1300 ms leave only the first; one at 1600 ms passes, because 600 is above 500.
        lastCropTime = System.currentTimeMillis();

        UCrop.of(uri, destinationUri).
                withAspectRatio(cropAspectRatioX, cropAspectRatioY).
                withOptions(options).
                start(this);
        // Copies the application's store list and reads its second-to-last entry. If that entry's
        // class has the same simple name as PersonalInfoActivity, the "mine_info_ac" event is
        // logged.
        List<Activity> stackActivity = new ArrayList<>(BaseApplication.getInstance().store);
        Activity activity = stackActivity.get(stackActivity.size() - 2);
        if (activity.getClass().getSimpleName().equals(PersonalInfoActivity.class.getSimpleName())) {
            StatisticsTracker.onEvent("mine_info_ac");
        }
    }
}
