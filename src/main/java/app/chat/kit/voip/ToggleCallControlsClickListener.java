package app.chat.kit.voip;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.bellebex.kit.voip.SingleVideoFragment;
import com.bellebex.kit.voip.SingleVideoFragment_ViewBinding;

/**
 * Click listener of SingleVideoFragment_ViewBinding: a tap calls SingleVideoFragment.toggleCallControlVisibility.
 */
public class ToggleCallControlsClickListener extends DebouncingOnClickListener {
    public final SingleVideoFragment_ViewBinding binding;
    public final SingleVideoFragment target;

    public ToggleCallControlsClickListener(SingleVideoFragment_ViewBinding binding, SingleVideoFragment target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.toggleCallControlVisibility();
    }
}
