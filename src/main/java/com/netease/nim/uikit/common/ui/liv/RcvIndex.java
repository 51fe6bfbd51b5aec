/*
 * Connects a LetterIndexView to a RecyclerView. Touching a letter shows it in a hint label and
 * background image, can move a holder frame to the touch height, and scrolls the list to the
 * position mapABC gives for that letter. The caller fills mapABC with letter-to-adapter-position
 * entries, and each constructor registers the listener at once.
 */
package com.netease.nim.uikit.common.ui.liv;

import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Map;

public class RcvIndex {
    public final RecyclerView rvDataList;
    public final LetterIndexView livIndex;
    public FrameLayout frameLayout ;
    public final TextView lblLetterHit;
    public final ImageView imgBackLetter ;
    /**
     * Maps an index letter to the adapter position of its first item; a touched letter that is
     * absent from the map does not scroll the list.
     */
    public final Map<String, Integer> mapABC ;


    public RcvIndex(RecyclerView rvDataList,
                    LetterIndexView livIndex,
                    FrameLayout frameLayout,
                    TextView lblLetterHit,
                    ImageView imgBackLetter,
                    Map<String, Integer> mapABC){
        this.rvDataList = rvDataList;
        this.livIndex = livIndex;
        this.frameLayout = frameLayout;
        this.lblLetterHit = lblLetterHit;
        this.imgBackLetter = imgBackLetter ;
        this.mapABC = mapABC;

        livIndex.setOnTouchingLetterChangedListener(new LetterChangedListener());

    }
    /**
     * Leaves frameLayout null, so touches update the label but never move it.
     */
    public RcvIndex(RecyclerView rvDataList,
                    LetterIndexView livIndex,
                    TextView lblLetterHit,
                    ImageView imgBackLetter,
                    Map<String, Integer> mapABC){
        this.rvDataList = rvDataList;
        this.livIndex = livIndex;
        this.lblLetterHit = lblLetterHit;
        this.imgBackLetter = imgBackLetter ;
        this.mapABC = mapABC;

        livIndex.setOnTouchingLetterChangedListener(new LetterChangedListener());

    }
    private class LetterChangedListener implements LetterIndexView.OnTouchingLetterChangedListener {

        @Override
        public void onCancel() {
            // INVISIBLE keeps the views' layout space, unlike the GONE that onHit uses for an
            // empty letter.
            lblLetterHit.setVisibility(View.INVISIBLE);
            imgBackLetter.setVisibility(View.INVISIBLE);
        }

        @Override
        public void onHit(String letter, float y) {
            // An empty letter hides the hint views, yet the position lookup below still runs for
            // it.
            if (TextUtils.isEmpty(letter)) {
                lblLetterHit.setVisibility(View.GONE);
                imgBackLetter.setVisibility(View.GONE);
            } else {
                lblLetterHit.setVisibility(View.VISIBLE);
                imgBackLetter.setVisibility(View.VISIBLE);
            }

            lblLetterHit.setText(letter);

            if (frameLayout!=null){
                // The cast requires frameLayout to sit inside a RelativeLayout; y becomes its top
                // margin, truncated to whole pixels, so the hint follows the finger.
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) frameLayout.getLayoutParams();
                layoutParams.setMargins(0, (int) y, 0, 0);
                frameLayout.setLayoutParams(layoutParams);
            }


            int locate;
            // The up arrow always jumps to position 0, even when mapABC has no entry for it.
            if ("↑".equals(letter)) {
                locate = 0;//直接到indexbar首部
            } else if (mapABC.containsKey(letter)) {
                locate = mapABC.get(letter);
            } else {
                locate = -1;
            }

            if (locate < 0){
                return;
            }

            // Guards against stale map entries: if mapABC maps C to 12, the list scrolls only when
            // the adapter has at least 13 items.
            if (locate >= 0 && locate < rvDataList.getAdapter().getItemCount()) {
                // scrollToPositionWithOffset with offset 0 then pins the item to the top edge; the
                // layout manager must be a LinearLayoutManager or the cast fails.
                rvDataList.scrollToPosition(locate);

                ((LinearLayoutManager) rvDataList.getLayoutManager()).scrollToPositionWithOffset(locate, 0);
            }
        }
    }
    /**
     * Hides only the index bar; the list and hint views keep their state.
     */
    public void hide(){
        livIndex.setVisibility(View.GONE);
    }
    public void show(){
        livIndex.setVisibility(View.VISIBLE);
    }
}
