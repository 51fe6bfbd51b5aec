/*
 * Reports a sign-up reply through showRemark, passing the result code in both outcomes. Success
 * sends a fixed success message, and an error sends the server's message. No toast is shown here.
 */
package app.exercise.callback;

import com.selreria.crosscountry.exercise.presenter.JoinExercisePresenter;

import app.http.SimpleCallback;

//报名
public class JoinExerciseCallback extends SimpleCallback {

    public final JoinExercisePresenter presenter;

    public JoinExerciseCallback(JoinExercisePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(int code, String msg, Throwable e) {
        presenter.mView.showRemark(false, code, msg);
    }

    @Override
    public void onSuccess(int code) {
        presenter.mView.showRemark(true, code, "报名成功");
    }
}
