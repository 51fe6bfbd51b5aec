/*
 * Feeds dictionary entries to a flow-layout tag view. Each entry gets a freshly inflated tag whose
 * text and selected state come from the entry.
 */
package app.exercise.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.selreria.crosscountry.bean.DictionaryInfo;
import com.yueyexia.app.R;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

public class DictionaryTagAdapter extends TagAdapter<DictionaryInfo> {
	public Context context;
	public List<DictionaryInfo> items;
	/**
	 * Built once from the constructor's context and reused for every tag.
	 */
	public LayoutInflater inflater;


	public DictionaryTagAdapter(Context context, List<DictionaryInfo> items) {
		super(items);
		this.context = context;
		this.items = items;
		inflater = LayoutInflater.from(this.context);

	}

	/**
	 * The contents of the list shared with the superclass are replaced; getView draws from the item the superclass passes in.
	 */
	public void setItems(List<DictionaryInfo> items) {
		// The list passed to super is changed in place rather than swapped. If the caller passes
		// that very list, clearing it first would leave it empty, hence the identity check.
		if (this.items != items) {
			this.items.clear();
			this.items.addAll(items);
		}
		notifyDataChanged();
	}

	@Override
	public View getView(FlowLayout parent, int position, DictionaryInfo dictionaryInfo) {
		View view = inflater.inflate(R.layout.exercise_type_tag_item, parent, false);
		TextView viewById = view.findViewById(R.id.tv_tag);
		// Selection comes only from the entry's isSelected flag, so a tag's look changes only
		// after the entry is changed and notifyDataChanged runs.
		viewById.setSelected(dictionaryInfo.isSelected);
		viewById.setText(dictionaryInfo.getDictValue());
		return view;
	}


}
