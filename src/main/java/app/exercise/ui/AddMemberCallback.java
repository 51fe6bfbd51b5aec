package app.exercise.ui;

import com.netease.nimlib.sdk.RequestCallback;

import e.I.b.a_2;

import java.util.List;

public class AddMemberCallback implements RequestCallback<List<String>> {
	public final MemberChangeCallback owner;

	public AddMemberCallback(MemberChangeCallback owner) {
		this.owner = owner;
	}

	@Override
	public void onSuccess(List<String> strings) {
		// strings must not be null, because toString is called on it directly.
		a_2.e(strings.toString());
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
