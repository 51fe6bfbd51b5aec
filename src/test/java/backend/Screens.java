package backend;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selreria.crosscountry.activity.ImageSelectorActivity;
import com.common.info.VideoInfo;
import com.yueyexia.app.R;

import org.robolectric.RuntimeEnvironment;

import app.util.AppUtils;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Small steps the screen tests share: typing, clicking, following a started screen, reading the app's toast. */
public final class Screens {

    public static void type(Activity activity, int id, String text) {
        recordToasts();
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /**
     * Clicks a view, letting a frame pass before and after: ButterKnife takes one click per frame and
     * re-arms through the main looper, whose queue is dropped when a test ends.
     */
    public static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    public static void click(View view) {
        recordToasts();
        TestBackend.waitFor(() -> true);
        view.performClick();
        TestBackend.waitFor(() -> true);
    }

    /** The next screen the activity started (permission prompts skipped), which must be of the expected class. */
    public static Intent next(Activity from, Class<?> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // the system's permission prompts are no screens of the app
        while (intent != null && "android.content.pm.action.REQUEST_PERMISSIONS".equals(intent.getAction())) {
            intent = shadowOf(from).getNextStartedActivity();
        }
        assertNotNull("no screen started from " + from.getClass().getSimpleName(), intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Waits until the activity starts a screen (answers may come first), then as next(). */
    public static Intent awaitNext(Activity from, Class<?> expected) {
        waitFor(() -> {
            Intent intent = shadowOf(from).peekNextStartedActivity();
            while (intent != null && "android.content.pm.action.REQUEST_PERMISSIONS".equals(intent.getAction())) {
                shadowOf(from).getNextStartedActivity();
                intent = shadowOf(from).peekNextStartedActivity();
            }
            return intent != null;
        });
        return next(from, expected);
    }

    private static final List<String> toasts = new ArrayList<>();
    private static Object toastsOf;
    private static TextView toastText;

    /**
     * Whether the app showed a toast with this text in this test. The app shows every toast in one
     * shared toast (AppUtils.toast) whose text it replaces, so the texts are recorded as they are set;
     * an answer to an earlier test's request that arrives late cannot hide one.
     */
    public static boolean toasted(String text) {
        recordToasts();
        return toasts.contains(text);
    }

    static void recordToasts() {
        if (toastsOf != RuntimeEnvironment.getApplication()) {
            toastsOf = RuntimeEnvironment.getApplication();
            toasts.clear();
        }
        if (AppUtils.toast == null) {
            // made as AppUtils.showToast makes it the first time
            AppUtils.toast = new android.widget.Toast(RuntimeEnvironment.getApplication());
            AppUtils.toast.setView(View.inflate(RuntimeEnvironment.getApplication(), R.layout.my_toast, null));
        }
        TextView text = AppUtils.toast.getView().findViewById(R.id.tv_toast_text);
        if (text != toastText) {
            toastText = text;
            text.addTextChangedListener(new android.text.TextWatcher() {
                @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
                @Override public void onTextChanged(CharSequence s, int start, int before, int count) { }
                @Override public void afterTextChanged(android.text.Editable s) {
                    toasts.add(s.toString());
                }
            });
        }
    }

    /** The text of the last toast the app showed (AppUtils shows its own toast layout). */
    public static String toast() {
        if (ShadowToast.getLatestToast() == null) return null;
        View view = ShadowToast.getLatestToast().getView();
        return view == null ? ShadowToast.getTextOfLatestToast() : ((TextView) view.findViewById(R.id.tv_toast_text)).getText().toString();
    }

    /** Clicks a view of the latest dialog shown. */
    public static void clickInDialog(int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog shown", dialog);
        click(dialog.findViewById(id));
    }

    /** The view of a list item, after laying the list out on a tall screen so the item is bound. */
    public static View item(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, Math.max(list.getMeasuredHeight(), 20000));
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no list item " + position, holder);
        return holder.itemView;
    }

    /**
     * Like TestBackend.waitFor, but lets the main looper's clock run on (100 ms a round), so work
     * the app posts with a delay (auto-refresh, animations, timers) happens too.
     */
    public static void waitFor(BooleanSupplier condition) {
        recordToasts();
        TestBackend.waitWithClock(condition);
    }

    /**
     * With the app's camera/album chooser open, takes "album" and answers the image selector with one
     * picture (a small PNG written for the test), as the selector does.
     */
    public static void pickPhoto(Activity activity) {
        Dialog chooser = ShadowDialog.getLatestDialog();
        assertNotNull("no photo chooser shown", chooser);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.CAMERA);
        click(item((RecyclerView) chooser.findViewById(R.id.rv_list), 1));
        waitFor(() -> shadowOf(activity).peekNextStartedActivityForResult() != null);
        Intent selector = next(activity, ImageSelectorActivity.class);
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo" + System.nanoTime() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        ArrayList<VideoInfo> picked = new ArrayList<>();
        picked.add(new VideoInfo(1, file.getAbsolutePath()));
        shadowOf(activity).receiveResult(selector, Activity.RESULT_OK, new Intent().putExtra("image_switcher_list", picked));
    }
}
