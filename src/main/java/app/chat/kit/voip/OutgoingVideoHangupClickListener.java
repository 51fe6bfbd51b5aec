package app.chat.kit.voip;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.bellebex.kit.voip.SingleVideoFragment;
import com.bellebex.kit.voip.SingleVideoFragment_ViewBinding;

/**
 * Click listener of SingleVideoFragment_ViewBinding: a tap calls SingleVideoFragment.hangUp.
 */
public class OutgoingVideoHangupClickListener extends DebouncingOnClickListener {
    public final SingleVideoFragment_ViewBinding binding;
    public final SingleVideoFragment target;

    public OutgoingVideoHangupClickListener(SingleVideoFragment_ViewBinding binding, SingleVideoFragment target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.hangUp();
    }
}
