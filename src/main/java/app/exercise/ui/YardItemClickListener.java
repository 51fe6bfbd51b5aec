/*
 * Row click for a yard in an activity's place list. It opens the yard detail screen for the bean's
 * place ID, using the adapter's context, which must be an Activity because it is cast first.
 */
package app.exercise.ui;

import android.app.Activity;
import android.view.View;

import com.selreria.crosscountry.bean.ExerciseDetailsRes;
import com.selreria.crosscountry.exercise.adapter.ExerciseYardAdapter;
import com.selreria.crosscountry.yard.test.YardDetailTestActivity;

public class YardItemClickListener implements View.OnClickListener {
	public final ExerciseYardAdapter adapter;
	public final ExerciseDetailsRes.ActivityPlaceListBean bean;

	public YardItemClickListener(ExerciseYardAdapter exerciseYardAdapter, ExerciseDetailsRes.ActivityPlaceListBean activityPlaceListBean) {
		this.adapter = exerciseYardAdapter;
		this.bean = activityPlaceListBean;
	}

	@Override
	public void onClick(View v) {
		YardDetailTestActivity.start((Activity) ExerciseYardAdapter.getContext(adapter), bean.getPlaceID());
	}
}
