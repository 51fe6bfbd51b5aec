package app.exercise.ui;

import com.netease.nimlib.sdk.RequestCallback;

import e.I.b.a_2;

/**
 * Only logs the result of removing the member from the team. No UI changes on success or failure.
 */
public class RemoveMemberCallback implements RequestCallback<Void> {
	public final MemberChangeCallback owner;

	public RemoveMemberCallback(MemberChangeCallback owner) {
		this.owner = owner;
	}

	@Override
	public void onSuccess(Void aVoid) {
		a_2.e("removeMember Success");
	}

	@Override
	public void onFailed(int i) {
		a_2.e(i);

	}

	@Override
	public void onException(Throwable throwable) {
		a_2.e(throwable.toString());
	}
}
