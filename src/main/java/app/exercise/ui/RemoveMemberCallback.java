/*
 * Logs the result of removing a member from the IM team. Success, failure code and exception text
 * are all logged at error level.
 */
package app.exercise.ui;

import com.netease.nimlib.sdk.RequestCallback;

import app.log.AppLog;

public class RemoveMemberCallback implements RequestCallback<Void> {
	public final MemberChangeCallback owner;

	public RemoveMemberCallback(MemberChangeCallback owner) {
		this.owner = owner;
	}

	@Override
	public void onSuccess(Void aVoid) {
		AppLog.e("removeMember Success");
	}

	@Override
	public void onFailed(int i) {
		AppLog.e(String.valueOf(i));

	}

	@Override
	public void onException(Throwable throwable) {
		AppLog.e(throwable.toString());
	}
}
