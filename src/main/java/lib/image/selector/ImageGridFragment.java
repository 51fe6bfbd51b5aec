package lib.image.selector;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Grid of the pictures on the device, newest first, with an optional camera cell in front.
 * Arguments: max_select_count, select_count_mode (0 single, 1 multi), show_camera, open_camera,
 * default_result (paths picked before). The host activity implements Callback.
 */
public class ImageGridFragment extends Fragment {

    public static final int REQUEST_CAMERA = 100;
    public static final String FILE_PROVIDER = "com.yueyexia.app.FileProvider";

    public interface Callback {
        void onSingleImageSelected(String path);

        void onSelectionChanged(List<String> paths);

        void onSelectionConfirmed(List<String> paths);

        void onImageSelected(String path);

        void onImageUnselected(String path);

        void onCameraShot(File file);
    }

    public Callback callback;
    public int maxCount;
    public boolean multiMode;
    public boolean showCamera;
    public final List<String> images = new ArrayList<>();
    public final ArrayList<String> selected = new ArrayList<>();
    public File cameraFile;
    public RecyclerView grid;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof Callback) {
            callback = (Callback) context;
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Bundle args = getArguments() == null ? new Bundle() : getArguments();
        maxCount = args.getInt("max_select_count", 1);
        multiMode = args.getInt("select_count_mode", 0) == 1;
        showCamera = args.getBoolean("show_camera", false);
        ArrayList<String> defaults = args.getStringArrayList("default_result");
        if (defaults != null) {
            selected.addAll(defaults);
        }
        grid = new RecyclerView(inflater.getContext());
        grid.setLayoutManager(new GridLayoutManager(inflater.getContext(), 3));
        loadImages();
        grid.setAdapter(new GridAdapter());
        if (args.getBoolean("open_camera", false) && savedInstanceState == null) {
            openCamera();
        }
        return grid;
    }

    private void loadImages() {
        images.clear();
        String[] projection = {MediaStore.Images.Media.DATA};
        try (Cursor cursor = requireContext().getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                projection, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                String path = cursor.getString(0);
                if (path != null && new File(path).exists()) {
                    images.add(path);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void openCamera() {
        Context context = requireContext();
        File dir = context.getExternalFilesDir("camera");
        if (dir == null) {
            dir = new File(context.getFilesDir(), "camera");
        }
        dir.mkdirs();
        cameraFile = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
        Uri uri = FileProvider.getUriForFile(context, FILE_PROVIDER, cameraFile);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        startActivityForResult(intent, REQUEST_CAMERA);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_CAMERA) {
            return;
        }
        if (resultCode == Activity.RESULT_OK && cameraFile != null && cameraFile.exists()) {
            if (callback != null) {
                callback.onCameraShot(cameraFile);
            }
        } else if (cameraFile != null) {
            cameraFile.delete();
        }
    }

    private void onImageClick(String path) {
        if (callback == null) {
            return;
        }
        if (!multiMode) {
            callback.onSingleImageSelected(path);
            return;
        }
        if (selected.contains(path)) {
            selected.remove(path);
            callback.onImageUnselected(path);
        } else {
            if (selected.size() >= maxCount) {
                return;
            }
            selected.add(path);
            callback.onImageSelected(path);
        }
        callback.onSelectionChanged(new ArrayList<>(selected));
        grid.getAdapter().notifyDataSetChanged();
    }

    class GridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public int getItemCount() {
            return images.size() + (showCamera ? 1 : 0);
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            Context context = parent.getContext();
            int size = parent.getResources().getDisplayMetrics().widthPixels / 3;
            FrameLayout cell = new FrameLayout(context);
            cell.setLayoutParams(new RecyclerView.LayoutParams(size, size));
            ImageView image = new ImageView(context);
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            cell.addView(image, new FrameLayout.LayoutParams(size, size));
            TextView mark = new TextView(context);
            mark.setTextColor(Color.WHITE);
            cell.addView(mark, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new RecyclerView.ViewHolder(cell) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            FrameLayout cell = (FrameLayout) holder.itemView;
            ImageView image = (ImageView) cell.getChildAt(0);
            TextView mark = (TextView) cell.getChildAt(1);
            if (showCamera && position == 0) {
                image.setImageResource(android.R.drawable.ic_menu_camera);
                mark.setText("");
                cell.setOnClickListener(v -> openCamera());
                return;
            }
            String path = images.get(position - (showCamera ? 1 : 0));
            Glide.with(image).load(new File(path)).into(image);
            mark.setText(multiMode && selected.contains(path) ? String.valueOf(selected.indexOf(path) + 1) : "");
            cell.setOnClickListener(v -> onImageClick(path));
        }
    }
}
