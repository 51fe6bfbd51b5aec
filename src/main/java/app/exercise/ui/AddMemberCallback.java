/*
 * Logs the outcome of adding a member to an IM team after a membership change. Success prints the
 * returned list, failure the error code and an exception its text, all at error level.
 */
package app.exercise.ui;

import com.netease.nimlib.sdk.RequestCallback;

import app.log.AppLog;

import java.util.List;

public class AddMemberCallback implements RequestCallback<List<String>> {
	public final MemberChangeCallback owner;

	public AddMemberCallback(MemberChangeCallback owner) {
		this.owner = owner;
	}

	@Override
	public void onSuccess(List<String> strings) {
		AppLog.e(strings.toString());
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
