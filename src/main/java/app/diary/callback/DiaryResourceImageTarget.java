package app.diary.callback;

import android.graphics.drawable.Drawable;
import android.view.ViewGroup;

import b.b.H;
import b.b.I;

import com.selreria.crosscountry.diary.adapter.DiaryCreateResourceListAdapter;

import app.lib.util.ScreenUtils;
import e.f.a.h.a.p_2;
import e.f.a.h.b.f_2;

public class DiaryResourceImageTarget extends p_2<Drawable> {

    public final DiaryCreateResourceListAdapter adapter;
    public final DiaryCreateResourceListAdapter.ViewHolder holder;

    public DiaryResourceImageTarget(DiaryCreateResourceListAdapter adapter, DiaryCreateResourceListAdapter.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onResourceReady(@H Drawable resource, @I f_2<? super Drawable> transition) {
        ViewGroup.LayoutParams layoutParams = holder.ivImg.getLayoutParams();
        //图片可用的宽度
        int rw = ScreenUtils.getScreenWidth(DiaryCreateResourceListAdapter.getContext(adapter)) - ScreenUtils.dpToPx(DiaryCreateResourceListAdapter.getContext(adapter), 40);
        // Keeps the aspect ratio at the available width, multiplying before dividing to keep
        // integer precision: a 1000 px screen less 40 dp at density 2 gives 920, so 800x600
        // becomes 920x690.
        int rh = rw * resource.getIntrinsicHeight() / resource.getIntrinsicWidth();
        layoutParams.width = rw;
        layoutParams.height = rh;
        holder.ivImg.setLayoutParams(layoutParams);
        holder.ivImg.setImageDrawable(resource);
    }
}
