/*
 * Multi-type RecyclerView adapter that also implements IRecyclerView and always reports zero
 * header layouts.
 */
package com.selreria.crosscountry.wiget;

import com.netease.nim.uikit.common.ui.recyclerview.adapter.IRecyclerView;

import me.drakeet.multitype.MultiTypeAdapter;

public class TouchMultiTypeAdapter extends MultiTypeAdapter implements IRecyclerView{


  @Override
  public int getHeaderLayoutCount() {
    return 0;
  }
}
