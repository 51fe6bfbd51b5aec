package app.chat.kit.voip;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.bellebex.kit.voip.SingleAudioFragment;
import com.bellebex.kit.voip.SingleAudioFragment_ViewBinding;

/**
 * Click listener of SingleAudioFragment_ViewBinding: a tap calls SingleAudioFragment.hangup.
 */
public class IncomingHangupClickListener extends DebouncingOnClickListener {
    public final SingleAudioFragment_ViewBinding binding;
    public final SingleAudioFragment target;

    public IncomingHangupClickListener(SingleAudioFragment_ViewBinding binding, SingleAudioFragment target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.hangup();
    }
}
