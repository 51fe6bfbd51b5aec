/*
 * Lets the user choose images for a community group, shows them in a four-column grid and posts
 * their file names and descriptions to the server. onCreate reads the starting image list and
 * group id from the intent, builds the grid through showImages, then registers the media
 * presenter; onDestroy releases it. Images returned by selector screens are merged into the same
 * presenter. The save menu item calls upload, which sends nothing while any file is still
 * uploading.
 */
package com.selreria.crosscountry.community.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.common.info.VideoInfo;
import com.selreria.crosscountry.activity.ImageSelectorActivity;
import com.selreria.crosscountry.bean.request.RequestCommunityUploadResInfo;
import com.selreria.crosscountry.event.MediaSelectorEvent;
import com.netease.nim.uikit.api.wrapper.NimToolBarOptions;
import com.netease.nim.uikit.common.activity.BaseActivity;
import com.yueyexia.app.R;

import app.divider.RecyclerDivider;
import app.util.AppUtils;
import app.http.GsonUtils;
import app.http.HttpPost;
import app.community.callback2.UploadImageCallback;
import app.media.upload.MediaSelectorPresenter;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class CommunityUploadImageActivity extends BaseActivity {
  /**
   * Accepted in onActivityResult alongside the image selector's own request code.
   */
  public static final int REQUEST_CODE = 1204;

  @BindView(R.id.rv_yard_upload_images)
  public RecyclerView rvImages;
  /**
   * Holds the selected media and supplies the grid's adapter; it is created in showImages, so it
   * is null until onCreate has called that.
   */
  public MediaSelectorPresenter adapter;
  /**
   * Group id read from the "yard_id_key" extra and sent as GroupIDExtend on upload.
   */
  public String yardId;

  public void showImages(ArrayList<VideoInfo> images) {
    setToolBar(new NimToolBarOptions("上传图片"));
    adapter = new MediaSelectorPresenter(this, MediaSelectorPresenter.MODE_PHOTO, MediaSelectorEvent.MediaState.COMMUNITY);
    // Four images per row.
    GridLayoutManager layoutManager = new GridLayoutManager(this, 4);
    rvImages.setLayoutManager(layoutManager);
    rvImages.addItemDecoration(new RecyclerDivider(this, R.dimen.space_30px, R.color.transparent));
    rvImages.setNestedScrollingEnabled(false);
    rvImages.setAdapter(adapter.getAdapter());
    adapter.mergeVideos(images);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Both request codes return the list under the same "image_switcher_list" extra; a result that
    // is not RESULT_OK leaves the grid unchanged.
    if (resultCode == RESULT_OK && (requestCode == ImageSelectorActivity.REQUEST_CODE || requestCode == CommunityUploadImageActivity.REQUEST_CODE)) {
      @SuppressWarnings("unchecked") ArrayList<VideoInfo> images = (ArrayList<VideoInfo>) data.getSerializableExtra("image_switcher_list");
      adapter.mergeVideos(images);
    }
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.yard_upload_image_activity);
    ButterKnife.bind(this);

    // Uses the same extra key that onActivityResult reads, so the starting images and later picks
    // share one format.
    ArrayList<VideoInfo> initImages = (ArrayList<VideoInfo>) getIntent().getSerializableExtra("image_switcher_list");
    yardId = getIntent().getStringExtra("yard_id_key");
    showImages(initImages);
    // Must follow showImages, which is where adapter is assigned.
    adapter.register();
  }


  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R.menu.menu_save, menu);
    return super.onCreateOptionsMenu(menu);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Pairs with the register call in onCreate.
    adapter.release();
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    int id = item.getItemId();
    if (id == R.id.menu_save) {
      upload();
    }
    return super.onOptionsItemSelected(item);
  }

  public void upload(){
    // While the presenter reports an unfinished upload, only a toast is shown and no request is
    // made.
    if(!adapter.isAllUploaded()){AppUtils.showToastText("您还有文件在上传");return;}
    List<VideoInfo>  fileList=new ArrayList<>();
    // With no images the request is still posted, carrying an empty file list.
    if(!adapter.isEmpty()){
      for (VideoInfo video : adapter.getAllVideos()){
        // Each entry is rebuilt from the value 1, the file name and the description, so other
        // fields of the selected items are not sent.
        VideoInfo fileInfo=new VideoInfo(1,video.getFileName());
        fileInfo.setDescription(video.getDescription());
        fileList.add(fileInfo);
      }
    }
    RequestCommunityUploadResInfo request=new RequestCommunityUploadResInfo();
    request.setGroupIDExtend(yardId);
    request.setListgroupfile(fileList);
    // The request is serialised with GsonUtils.toJson3, and UploadImageCallback, given this
    // activity, handles the response.
    HttpPost.postJson(this, "http://api.app.example/v17/Group/UploadFile", GsonUtils.toJson3(request),new UploadImageCallback(this));
  }
}
