/*
 * Keeps the cost field to at most two digits after the decimal point: beforeTextChanged saves the
 * text and edit position, and onTextChanged puts both back whenever an edit leaves more than two
 * decimals.
 */
package app.exercise.listener;

import android.text.Editable;
import android.text.TextWatcher;

import com.selreria.crosscountry.exercise.ui.activity.ExerciseCreateStep1Activity;

public class CostDecimalWatcher implements TextWatcher {
    /**
     * Text as it was just before the current edit; restored when the edit is rejected.
     */
    public String previousText;
    /**
     * Start index of the pending edit, reused as the cursor position after a revert.
     */
    public int cursorPosition;

    public final ExerciseCreateStep1Activity activity;

    public CostDecimalWatcher(ExerciseCreateStep1Activity activity) {

        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        //start表示的是，编辑文本中，即将发生改变的，“内容”的整数下标值。【也就是第？个字符】

        //记录一下修改前的文本
        previousText = s.toString();
        //记录一下当时光标的位置。
        cursorPosition = start;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (s.toString().isEmpty()) return;
        // 小数点后超过两位时，恢复修改前的文本
        if (s.toString().contains(".")) {
            // Counts the characters after the first dot: for "12.345", 6 - 1 - 2 = 3, which is
            // more than 2, so the text goes back to "12.34".
            if (s.length() - 1 - s.toString().indexOf(".") > 2) {

                // The watcher is detached while the old text is written back; otherwise setText
                // would call it again and overwrite previousText and cursorPosition with the
                // rejected text.
                activity.exerciseCostNum.removeTextChangedListener(this);
                activity.exerciseCostNum.setText(previousText);
                activity.exerciseCostNum.addTextChangedListener(this);//重新set一个Listener

                //光标回到修改开始的位置
                activity.exerciseCostNum.setSelection(cursorPosition);
            }
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
