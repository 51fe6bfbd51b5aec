/*
 * Handles taps on the owner's history list. The tapped entry becomes the owner's city and fills
 * the search field, and the view switches from the history list and delete button to the position
 * list. Long clicks and child clicks do nothing.
 */
package app.share;

import android.view.View;

import com.selreria.crosscountry.common.adapter.HistotyAdapter;
import com.netease.nim.uikit.common.ui.recyclerview.listener.SimpleClickListener;

public class HistoryItemClickListener extends SimpleClickListener<HistotyAdapter> {

    public final LocationPickerDialog owner;

    public HistoryItemClickListener(LocationPickerDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(HistotyAdapter adapter, View view, int position) {
        // position indexes the history adapter's data, so it must lie within that list.
        LocationPickerDialog.setCity(owner, LocationPickerDialog.getHistoryAdapter(owner).getData().get(position));
        LocationPickerDialog.getSearchEdit(owner).setText(LocationPickerDialog.getCity(owner));
        // The cursor is set to the end of the filled-in text, which is read back from the owner's
        // city.
        LocationPickerDialog.getSearchEdit(owner).setSelection(LocationPickerDialog.getCity(owner).length());
        LocationPickerDialog.getHistoryList(owner).setVisibility(View.GONE);
        LocationPickerDialog.getDeleteButton(owner).setVisibility(View.GONE);
        LocationPickerDialog.getPositionList(owner).setVisibility(View.VISIBLE);
    }

    @Override
    public void onItemLongClick(HistotyAdapter adapter, View view, int position) {
    }

    @Override
    public void onItemChildClick(HistotyAdapter adapter, View view, int position) {
    }

    @Override
    public void onItemChildLongClick(HistotyAdapter adapter, View view, int position) {
    }
}
