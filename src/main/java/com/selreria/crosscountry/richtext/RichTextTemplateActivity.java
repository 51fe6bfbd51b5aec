/*
 * Shows the templates for one kind of introduction: venue templates when the type extra is 1,
 * activity templates otherwise. Each row shows an icon, an explanation that can be expanded, and a
 * selection toggle. The Save menu item returns the selected template numbers as strings. Template
 * numbers start at 1 and index both TEMPLATE_IMAGES and the rich_text_template string array at
 * number minus one, which is the same mapping the edit presenter uses for locImg.
 */
package com.selreria.crosscountry.richtext;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.telbelix.MVPBaseActivity;
import com.netease.nim.uikit.api.wrapper.NimToolBarOptions;
import com.yueyexia.app.R;

import common.mvp.BasePresenter;

import java.util.ArrayList;

/**
 *  场地介绍模板和活动介绍模板
 */
public class RichTextTemplateActivity extends MVPBaseActivity<BasePresenter> {

    /**
     * Rows are added to this container by addTemplateItems. It must be bound before initData runs.
     */
    @BindView(R.id.ll_template_container)
    public LinearLayout llTemplateContainer;

    public static final String IMAGE_TYPE = "image";
    //场地介绍
    public static final int[] YARD_TYPES = new int[]{1,2,3,4,5};
    //活动介绍
    public static final int[] EXERCISE_TYPES = new int[]{6,17,7,18,8,10,15,16};

    // 模板图标
    public static final int[] TEMPLATE_IMAGES = new int[]{
            //yard template
            R.drawable.icon_yard_template1,
            R.drawable.icon_yard_template2,
            R.drawable.icon_yard_template3,
            R.drawable.icon_yard_template4,
            R.drawable.icon_yard_template5,
            // exercise template
            R.drawable.icon_exercise_template1,
            R.drawable.icon_exercise_template2,
            R.drawable.icon_exercise_template3,
            R.drawable.icon_exercise_template4,
            R.drawable.icon_exercise_template5,
            R.drawable.icon_exercise_template6,
            R.drawable.icon_exercise_template7,
            R.drawable.icon_exercise_template8,
            R.drawable.icon_exercise_template9,
            R.drawable.icon_exercise_template10,
            R.drawable.icon_exercise_template11,
            R.drawable.icon_exercise_template12,
            R.drawable.icon_exercise_template13,
            R.drawable.icon_exercise_template14,
    };

    // The yard intro screen reads the template icons under this name.
    public static final int[] LOCAL_IMAGES = TEMPLATE_IMAGES;

    /**
     * Holds the selected template numbers as strings, in the order they were picked.
     */
    public ArrayList<String> selectedTemplates = new ArrayList<>();

    /**
     * Opens the screen for a result with REQUEST_CODE. Passing 1 as the type shows venue
     * templates; any other value shows activity templates.
     */
    public static void start(Activity context, int type) {
        Intent intent = new Intent(context, RichTextTemplateActivity.class);
        intent.putExtra("type", type);
        context.startActivityForResult(intent, REQUEST_CODE);
    }

    public static final int REQUEST_CODE = 123;
    @Override
    public void initData() {
        // A missing extra reads as -1, which selects the activity templates.
        int type = getIntent().getIntExtra("type", -1);
        if (type == 1) {
            addTemplateItems(YARD_TYPES);
        } else {
            addTemplateItems(EXERCISE_TYPES);
        }
    }

    @Override
    public int getContentID() {
        return R.layout.activity_rich_text_template;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int type = getIntent().getIntExtra("type", -1);
        // Type 1 is titled as a venue introduction, and anything else as an activity introduction.
        String title = type==1?"场地介绍":"活动介绍";
        setToolBar(new NimToolBarOptions(title));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_save, menu);
        MenuItem save = menu.findItem(R.id.menu_save);
        save.setTitle("保存");
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id==R.id.menu_save) {
            Intent intent = new Intent();
            // The result uses the key "type", but the value is the list of selected template
            // numbers, for example ["6", "18"].
            intent.putStringArrayListExtra("type", selectedTemplates);
            setResult(RESULT_OK, intent);
            finish();
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * 添加模板
     * @param types
     */
    private void addTemplateItems(final int[] types) {
        // The string array must have at least 18 entries, because activity type 18 reads
        // strings[17].
        String[] strings = getResources().getStringArray(R.array.rich_text_template);
        for (int i=0; i<types.length;i++) {
            View view = LayoutInflater.from(this).inflate(R.layout.item_rich_text_template, llTemplateContainer, false);
            ImageView selectIcon = view.findViewById(R.id.iv_template);
            final int index = i;
            // Toggles the icon's selected state. remove(Object) drops the first equal string, so
            // selecting and then deselecting a template leaves the list as it was.
            selectIcon.setOnClickListener(v-> {
                if (selectIcon.isSelected()) {
                    selectIcon.setSelected(false);
                    selectedTemplates.remove(""+types[index]);
                } else {
                    selectIcon.setSelected(true);
                    selectedTemplates.add(""+types[index]);
                }
            });
            ImageView ivArrow = view.findViewById(R.id.iv_template_arrow);
            ImageView img=view.findViewById(R.id.iv_template_img);
            // For example, activity type 17 reads TEMPLATE_IMAGES[16], which is
            // icon_exercise_template12.
            img.setImageResource(TEMPLATE_IMAGES[types[i]-1]);
            TextView tvExplain = view.findViewById(R.id.tv_template_explain);
            tvExplain.setText(strings[types[i]-1]);

            RelativeLayout rl = view.findViewById(R.id.rl_title_container);
            // Clicking the title row flips the arrow's selected state and shows or hides the
            // explanation to match.
            rl.setOnClickListener(v-> {
               if (ivArrow.isSelected()) {
                   ivArrow.setSelected(false);
                   tvExplain.setVisibility(View.GONE);
               } else {
                   ivArrow.setSelected(true);
                   tvExplain.setVisibility(View.VISIBLE);
               }
            });
            llTemplateContainer.addView(view);
        }
    }


}
