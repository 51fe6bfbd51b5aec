/*
 * Submit handler for the member-apply dialog. It passes the member record and the typed content to
 * the holder's submitMemberAction with a third argument of 0, then returns false to the dialog.
 */
package app.exercise.ui;

import com.selreria.crosscountry.bean.MemberManagerRes;
import com.selreria.crosscountry.club.widget.ClubApplyDialog;
import com.selreria.crosscountry.exercise.adapter.ExerciseMemberManageViewbinder;

public class MemberApplyCallback implements ClubApplyDialog.SubmitListener {
	public final ExerciseMemberManageViewbinder viewbinder;
	public final ExerciseMemberManageViewbinder.ViewHolder holder;
	public final MemberManagerRes res;

	public MemberApplyCallback(ExerciseMemberManageViewbinder viewbinder, ExerciseMemberManageViewbinder.ViewHolder holder, MemberManagerRes res) {
		this.viewbinder = viewbinder;
		this.holder = holder;
		this.res = res;
	}

	@Override
	public boolean onSubmitClick(String content) {
		holder.submitMemberAction(res, content, 0);
		return false;
	}
}
