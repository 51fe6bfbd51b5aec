/*
 * Gson type token that captures List<CommentInfo>, so a JSON array of comments can be parsed into
 * that list type. It also keeps the detail activity given at construction.
 */
package app.exercise.listener;

import com.google.gson.reflect.TypeToken;
import com.selreria.crosscountry.bean.CommentInfo;
import com.selreria.crosscountry.exercise.ui.activity.ExerciseDetailActivity;

import java.util.List;

public class ExerciseCommentTypeToken extends TypeToken<List<CommentInfo>> {

    public final ExerciseDetailActivity activity;

    public ExerciseCommentTypeToken(ExerciseDetailActivity exerciseDetailActivity) {
        this.activity = exerciseDetailActivity;
    }
}
