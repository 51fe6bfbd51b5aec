package app.chat.kit.voip;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.bellebex.kit.voip.MultiCallVideoFragment;
import com.bellebex.kit.voip.MultiCallVideoFragment_ViewBinding;

/**
 * Click listener of MultiCallVideoFragment_ViewBinding: a tap calls MultiCallVideoFragment.video.
 */
public class VideoClickListener extends DebouncingOnClickListener {
    public final MultiCallVideoFragment_ViewBinding binding;
    public final MultiCallVideoFragment target;

    public VideoClickListener(MultiCallVideoFragment_ViewBinding binding, MultiCallVideoFragment target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.video();
    }
}
