/*
 * Screen for adding a description to each photo or video in a list passed through the intent, and
 * for returning the edited list to the caller. The presenter owns the list and the selected item.
 * This activity shows the selected item's picture and description and a horizontal gallery for
 * switching items, and it forwards every text edit to the presenter. A gallery tap moves the
 * adapter highlight and calls the presenter, which calls back into onVideoInfo to refresh the
 * preview and the edit box. Saving trims the descriptions and sets RESULT_OK with the list; back
 * asks for confirmation first.
 */
package com.selreria.crosscountry.media.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.common.info.VideoInfo;
import com.selreria.crosscountry.activity.VideoImageBrowserActivity;
import com.selreria.crosscountry.media.presenter.MediaDescriptionPresenter;
import com.selreria.crosscountry.wiget.DoneRightDialog;
import com.telbelix.MVPBaseActivity;
import com.netease.nim.uikit.api.wrapper.NimToolBarOptions;
import com.yueyexia.app.R;

import app.media.callback.VideoInfoCallback;
import app.media.listener.FinishOnSubmitListener;
import app.util.AppUtils;
import app.ui.adapter.VideoGalleryAdapter;
import app.divider.SpaceItemDecoration;
import chat.media.ImageLoader2;

import java.util.ArrayList;

public class MediaDescriptionActivity extends MVPBaseActivity<MediaDescriptionPresenter> implements VideoInfoCallback {
    /**
     * Both starters pass this code to startActivityForResult, so the caller matches the returned
     * result against it.
     */
    public static final int REQUEST_CODE = 0x00001001;

    @BindView(R.id.imageSwitcher)
    public ImageView imageSwitcher;

    @BindView(R.id.image_detail_list)
    public RecyclerView mListView;

    @BindView(R.id.image_detail_edit)
    public EditText etMediaDesc;

    @BindView(R.id.iv_video_icon)
    public ImageView mVideoIconImage;

    public VideoGalleryAdapter adapter;

    /**
     * The list travels as a Serializable extra and the position as an int, under the keys that the
     * presenter's init(Intent) reads.
     */
    public static void startFromActivity(Activity context, ArrayList<VideoInfo> gallery, int position){
        Intent intent = new Intent(context, MediaDescriptionActivity.class);
        intent.putExtra("image_switcher_list", gallery);
        intent.putExtra("INTENT_KEY_SELECTED_POSITION", position);
        context.startActivityForResult(intent, REQUEST_CODE);
    }

    /**
     * Uses the fragment's startActivityForResult so the result goes back to that fragment.
     */
    public static void startFromFragment(Fragment context, ArrayList<VideoInfo> gallery, int position){
        Intent intent = new Intent(context.getContext(), MediaDescriptionActivity.class);
        intent.putExtra("image_switcher_list", gallery);
        intent.putExtra("INTENT_KEY_SELECTED_POSITION", position);
        context.startActivityForResult(intent, REQUEST_CODE);
    }

    public static void start(Activity context, ArrayList<VideoInfo> gallery, int position) {
        startFromActivity(context, gallery, position);
    }

    public static void start(Fragment context, ArrayList<VideoInfo> gallery, int position) {
        startFromFragment(context, gallery, position);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setToolBar(new NimToolBarOptions("添加介绍"));

        // adapter is dereferenced right after super.onCreate, so it must already exist by then;
        // init(Intent) fills the same list object that initData got from getMediaList, and the
        // intent's position is then highlighted and scrolled to.
        mPresenter.init(getIntent());
        adapter.setSelectedPosition(mPresenter.getCurrentPosition());
        mListView.smoothScrollToPosition(mPresenter.getCurrentPosition());
    }

    @Override
    public void initData() {
        adapter = new VideoGalleryAdapter(this, mPresenter.getMediaList());
        mListView.addItemDecoration(new SpaceItemDecoration(this, 8));
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mListView.setLayoutManager(manager);
        mListView.setAdapter(adapter);
    }

    @Override
    public int getContentID() {
        return R.layout.activity_media_description;
    }

    @Override
    public void initListener() {
        super.initListener();
        // The highlight changes first, then setCurrentMedia refreshes the preview through
        // onVideoInfo.
        adapter.setClickListener((info, position) -> {
            adapter.setSelectedPosition(position);
            mPresenter.setCurrentMedia(info);
        });
    }

    @OnTextChanged(R.id.image_detail_edit)
    public void onTextChange(CharSequence sequence) {
        // Every change writes the whole current text to the selected item; it stays untrimmed
        // until save.
        mPresenter.setDescription(sequence.toString());
    }

    @OnClick(R.id.imageSwitcher)
    public void onVideoClick() {
        // The browser opens at the adapter's highlighted index, which can differ from the
        // presenter's currentPosition after a gallery tap.
        VideoImageBrowserActivity.startBrowser(this, adapter.getSelectedPosition(), mPresenter.getMediaList());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_save, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if(item.getItemId() == R.id.menu_save){
            ArrayList<VideoInfo> medias = mPresenter.getMediaList();
            if(medias != null && medias.size() > 0) {
                for(VideoInfo media : medias) {
                    // Only non-empty descriptions are trimmed, so a null stays null; for example,
                    // "  lake view " becomes "lake view".
                    if (!TextUtils.isEmpty(media.getDescription())) {
                        media.setDescription(media.getDescription().trim());
                    }
                }
            }
            Intent intent = new Intent();
            // The result carries the same list object the presenter edited, under this key.
            intent.putExtra("yard_upload_detail_image", medias);
            setResult(RESULT_OK, intent);
            finish();
        }

        // For the save item super still runs after finish; for every other item it is the only
        // handling.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Back does not finish directly; the dialog is built with a submit listener that is given
        // this activity.
        new DoneRightDialog(this, "是否退出编辑？", new FinishOnSubmitListener(this)).getDialog().show();
    }

    @Override
    public void onVideoInfo(VideoInfo media) {
        if (media != null) {
            String url = media.getLocalPath();
            // When the flag is 2, a non-empty thumbnail name replaces the local path and the icon
            // below is shown; any other flag loads the local path and hides the icon.
            if (media.getFlag() == 2 && !TextUtils.isEmpty(media.getThumFileName())) {
                url = media.getThumFileName();
            }

            ImageLoader2.loadImage(this, url, imageSwitcher);
            if (!TextUtils.isEmpty(media.getDescription())) {
                // setText also notifies the text watcher bound to this field; the cursor is then
                // moved to the end of the text.
                etMediaDesc.setText(media.getDescription());
                etMediaDesc.setSelection(media.getDescription().length());
            } else {
                etMediaDesc.setText("");
            }

            mVideoIconImage.setVisibility(media.getFlag() == 2? View.VISIBLE : View.GONE);
        } else {
            // A null item closes the screen; for example, an empty list at start leaves
            // currentMedia null, and init(Intent) passes that null here.
            finish();
        }
    }

    @Override
    public void finish() {
        // Both the save path and the null-item path end here, so the keyboard is hidden before
        // either closes the screen.
        AppUtils.hideKeyboard(getWindow().getDecorView());
        super.finish();
    }
}
