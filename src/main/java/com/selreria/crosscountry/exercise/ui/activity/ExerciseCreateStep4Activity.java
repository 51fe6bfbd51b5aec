/*
 * Confirmation screen shown after an exercise is published. initData reads the type, exercise id
 * and edit flag from the intent, and the type chooses the banner image. The "look" button opens
 * the exercise detail for a new exercise. With type 2, the look button, the back key and the "完成"
 * menu item all finish the two activities below this one in MyApplication's store, and set
 * RESULT_OK on the lower of them.
 */
package com.selreria.crosscountry.exercise.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.selreria.crosscountry.exercise.presenter.ExerciseCreateStep4Presenter;
import com.selreria.crosscountry.exercise.view.ExerciseCreateStep4View;
import com.telbelix.MVPBaseActivity;
import com.netease.nim.demo.MyApplication;
import com.netease.nim.uikit.api.wrapper.NimToolBarOptions;
import com.yueyexia.app.R;

/**
 * @ClassName: ExerciseCreateStep4Activity
 */
public class ExerciseCreateStep4Activity extends MVPBaseActivity<ExerciseCreateStep4Presenter>
    implements ExerciseCreateStep4View {

  private static final String KEY_TYPE = "TYPE";
  private static final String KEY_EXERCISE_ID = "EXERCISE_ID";
  @BindView(R.id.iv_type)
  ImageView ivType;
  @BindView(R.id.tv_look)
  TextView tvLook;
  private int type;
  private int exerciseId;
  private boolean editMode = false;

  /**
   * The extra keys must match those read in initData; results come back to the caller under
   * request code 4.
   */
  public static void start(Activity activity, int exerciseId,int type, boolean editMode) {
    Intent intent = new Intent();
    intent.putExtra(KEY_EXERCISE_ID, exerciseId);
    intent.putExtra(KEY_TYPE, type);
    intent.putExtra("intent_is_exercise_edit_key",editMode);
    intent.setClass(activity, ExerciseCreateStep4Activity.class);
    activity.startActivityForResult(intent, 4);
  }

  @Override
  public int getContentID() {
    return R.layout.activity_exercise_create_step4;
  }

  @Override
  public void initData() {
    super.initData();
    setToolBar(new NimToolBarOptions("基本信息", 0));
    // Without the extras, type defaults to 1, which picks the first success image, and the id
    // defaults to 0.
    type = getIntent().getIntExtra(KEY_TYPE, 1);
    exerciseId = getIntent().getIntExtra(KEY_EXERCISE_ID, 0);
    editMode = getIntent().getBooleanExtra("intent_is_exercise_edit_key",false);
    if (type == 1) {
      ivType.setBackgroundResource(R.drawable.bg_exercise_create_success_1);
    } else {
      ivType.setBackgroundResource(R.drawable.bg_exercise_create_success_2);
    }
  }

  @Override
  public void initListener() {
    super.initListener();
    tvLook.setOnClickListener(v -> {
      // In edit mode no detail screen is opened; the button only closes screens.
      if (!editMode) {
        ExerciseDetailActivity.start(ExerciseCreateStep4Activity.this, exerciseId);
      }
      if (type == 2) {
        // The store is indexed from the top: size()-1 would be this screen, size()-2 is finished,
        // and size()-3 receives RESULT_OK and is finished. The store needs at least three entries
        // here, or elementAt throws.
        MyApplication.getInstance().store.elementAt(MyApplication.getInstance().store.size() - 2)
                .finish();
        MyApplication.getInstance().store.elementAt(MyApplication.getInstance().store.size() - 3)
                .setResult(Activity.RESULT_OK);
        MyApplication.getInstance().store.elementAt(MyApplication.getInstance().store.size() - 3)
            .finish();
      }
      finish();
    });
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R.menu.menu_save, menu);
    menu.findItem(R.id.menu_save).setTitle("完成");
    return super.onCreateOptionsMenu(menu);
  }

  @Override
  public void onBackPressed() {
    if (type == 2) {
      // Performs the same type-2 cleanup as the look button before the normal back handling
      // finishes this screen.
      MyApplication.getInstance().store.elementAt(MyApplication.getInstance().store.size() - 2)
              .finish();
      MyApplication.getInstance().store.elementAt(MyApplication.getInstance().store.size() - 3)
              .setResult(Activity.RESULT_OK);
      MyApplication.getInstance().store.elementAt(MyApplication.getInstance().store.size() - 3)
              .finish();
    }
    super.onBackPressed();
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      case R.id.menu_save:
        // The "完成" item repeats the type-2 cleanup, then finishes this screen.
        if (type == 2) {
          MyApplication.getInstance().store.elementAt(MyApplication.getInstance().store.size() - 2)
                  .finish();
          MyApplication.getInstance().store.elementAt(MyApplication.getInstance().store.size() - 3)
                  .setResult(Activity.RESULT_OK);
          MyApplication.getInstance().store.elementAt(MyApplication.getInstance().store.size() - 3)
              .finish();
        }
        finish();
        break;
      default:
        break;
    }
    return super.onOptionsItemSelected(item);
  }
}
