/*
 * Applies the result of a member management action, both to the list and to the IM team. position
 * holds the action code, not a row. Code 2 removes the row and the team member; code 1 posts two
 * count events and adds the member; other codes post one count event. The team calls are not
 * awaited, and their outcome is only logged.
 */
package app.exercise.ui;

import android.view.View;

import com.selreria.crosscountry.bean.ChangeMemberRes;
import com.selreria.crosscountry.exercise.adapter.ExerciseMemberManageViewbinder;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.team.TeamService;

import app.http.JsonCallback;
import app.exercise.model.CountHolder;
import app.util.AppUtils;

import java.util.Collections;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;

public class MemberChangeCallback extends JsonCallback<ChangeMemberRes> {
	public final ExerciseMemberManageViewbinder.ViewHolder holder;
	public final int position;

	public MemberChangeCallback(ExerciseMemberManageViewbinder.ViewHolder holder, int position) {
		this.holder = holder;
		this.position = position;
	}

	@Override
	public void onError(int code, String content, Throwable error) {
		AppUtils.showToastText(content);
	}

	@Override
	public void onSuccess(final ChangeMemberRes res) {
		final int adapterPosition;
		// Both action buttons are hidden whatever the code.
		holder.tvMemberRepulse.setVisibility(View.GONE);
		holder.tvMemberConsent.setVisibility(View.GONE);
		if (position == 2) {
			// The row index is read from the holder at this moment, not taken from position.
			adapterPosition = holder.getAdapterPosition();
			final MultiTypeAdapter adapter = ExerciseMemberManageViewbinder.adapterOf(holder.outer);
			List<?> items = adapter.getItems();
			items.remove(adapterPosition);
			adapter.notifyItemRemoved(adapterPosition);
		} else {
			// Each event carries 1 for admins and 0 otherwise. Code 1 also posts the opposite
			// value, so an admin posts 1 and then 0.
			EventBus.getDefault().post(new CountHolder(holder.outer.isAdmin ? 1 : 0));
			if (position == 1) {
				EventBus.getDefault().post(new CountHolder(holder.outer.isAdmin ? 0 : 1));
			}
		}

		// 2 removes the member from the team, 1 adds them to it
		if (position == 2) {
			NIMClient.getService(TeamService.class).removeMember(String.valueOf(res.getGroupIDExtend()), res.getUserNameExtend()).setCallback(new RemoveMemberCallback(this));
		} else if(position==1){
			NIMClient.getService(TeamService.class).addMembers(String.valueOf(res.getGroupIDExtend()), Collections.singletonList(res.getUserNameExtend())).setCallback(new AddMemberCallback(this));
		}

	}
}
