package com.selreria.crosscountry.route.ui;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telbelix.MVPBaseActivity;
import com.netease.nim.uikit.api.wrapper.NimToolBarOptions;
import com.yueyexia.app.R;

import common.mvp.BasePresenter;
import app.comment.AppFileHelper;
import app.permission.request.PermissionRequester;
import app.util.AppUtils;

import gdut.bsx.share2.Share2;

import java.io.File;

public class RouteExportResultActivity extends MVPBaseActivity<BasePresenter>{

    @BindView(R.id.tv_export_name)
    public TextView tvExportName;
    /**
     * Read from the intent in onCreate. If the extra is absent this is null, and both the label
     * and the file path then contain the text null.
     */
    public String exportFileName;
    /**
     * Holds the base directory at first and the exported file itself after onCreate's last step.
     * getShareUri returns null when this file does not exist.
     */
    public File exportFile;

    public static void start(Activity activity, String exportFileName) {
        Intent intent = new Intent(activity, RouteExportResultActivity.class);
        intent.putExtra("export_file_name", exportFileName);
        activity.startActivity(intent);
    }

    private Uri getFileUri(File file) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            try {
                StrictMode.class.getDeclaredMethod("disableDeathOnFileUriExposure").invoke(null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return Uri.parse("file://" + file.getAbsolutePath());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolBar(new NimToolBarOptions("导出"));
        exportFileName = getIntent().getStringExtra("export_file_name");
        tvExportName.setText(String.format("轨迹导出成功,文件名为: %s", exportFileName));
        // Example: with storage mounted and a file name of a.kml, the path becomes
        // root/kmls/export/a.kml. With storage unmounted, it becomes cacheDir/kmls/export/a.kml.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            exportFile = new File(AppFileHelper.getRootPath());
        } else {
            exportFile = getCacheDir();
        }
        exportFile = new File(exportFile, "kmls/export/" + exportFileName);
    }

    @OnClick({R.id.tv_export_share, R.id.tv_export_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_export_share:
                PermissionRequester.getInstance().permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .request(granted -> {
                            if (granted){
                                new Share2.Builder(this)
                                        .setContentType("*/*")
                                        .setShareFileUri(getShareUri(this, "*/*", exportFile))
                                        .build()
                                        .shareBySystem();
                            }else {
                                AppUtils.showToast("未获取到SD卡写入权限");
                            }
                        });
                break;
            case R.id.tv_export_sure:
                finish();
                break;
            default:
        }
    }

    public Uri getShareUri(Context context,String mineType , File file) {
        if (context == null) {
            return null;
        }
        Uri uri = null;
        if (file != null && file.exists()) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                uri = Uri.fromFile(file);
            } else {
                if (TextUtils.isEmpty(mineType)) {
                    mineType = "*/*";
                }
                switch (mineType) {
                    case "*/*":
                        uri = queryMediaUri(context, file);
                        break;
                }
            }
            if (uri == null) {
                uri = getFileUri(file);
            }
        }
        return uri;
    }

    /**
     * Looks up the file's row in the external MediaStore Files table by matching its absolute path
     * against the DATA column. It builds a content Uri from the first match's _ID. It returns null
     * when the query gives no cursor or no rows, and closes any non-null cursor before returning.
     */
    private Uri queryMediaUri(Context context, File file) {
        String filePath = file.getAbsolutePath();
        Uri uri = null;
        String[] projection = new String[]{MediaStore.Files.FileColumns._ID};
        Cursor cursor = context.getContentResolver().query(MediaStore.Files.getContentUri("external"), projection, MediaStore.Files.FileColumns.DATA + "=? ", new String[]{filePath}, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                uri = MediaStore.Files.getContentUri("external", cursor.getInt(cursor.getColumnIndex(MediaStore.Files.FileColumns._ID)));
            }
            cursor.close();
        }
        return uri;
    }

    @Override
    public int getContentID() {
        return R.layout.activity_route_export_result;
    }
}
