/*
 * Base for screens. It tracks login state, judged by a stored token, across resumes and reports
 * changes to onLoginChange. It also sends page analytics on resume and pause. If the camera or
 * audio permission changed since the state was saved, it restarts the app on recreation. Around
 * these it offers toolbar setup, fragment add and replace with exceptions from commit swallowed,
 * reusable loading and garage dialogs, and a status-bar top margin. The toolbar field is looked up
 * lazily by several methods and shared by the title, keyboard and margin code.
 */
package com.netease.nim.uikit.common.activity;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.BaseApplication;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.common.fragment.BaseFragment;
import com.netease.nim.uikit.common.util.sys.ReflectionUtil;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;
import com.umeng.analytics.MobclickAgent;

import app.keyboard.KeyboardUtils;
import app.statusbar.StatusBarUtils;
import app.permission.request.PermissionRequester;
import app.divider.dialog.AddGarageDialog;
import app.divider.LoadingDialog;
import app.net.client.HttpRequest;
import app.util.UserPrefs;

public abstract class BaseActivity extends RxAppCompatActivity implements View.OnClickListener {

	public Toolbar toolbar;
	public AddGarageDialog addGarageDialog ;
	public LoadingDialog messageDialog;

	/**
	 * Set in onDestroy. Read by isDestroyedCompatible only below API 17.
	 */
	public boolean destroyed = false;

	/**
	 * Null means the login state has not been sampled yet. The first onResume fills it without
	 * firing onLoginChange.
	 */
	public Boolean isLogin = null;

	public boolean isFirstLoad = true;

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// A non-null bundle means the activity is being recreated. The permission flags stored by
		// onSaveInstanceState are compared with the current ones. For example, camera true when
		// saved but false now means the camera permission was revoked, so the app restarts.
		if (savedInstanceState != null) {
			final boolean isCamera = PermissionRequester.getInstance().hasPermission(Manifest.permission.CAMERA);
			final boolean isAudio = PermissionRequester.getInstance().hasPermission(Manifest.permission.RECORD_AUDIO);
			final boolean cameraState = savedInstanceState.getBoolean(camera);
			// A key missing from the bundle reads as false.
			final boolean audioState = savedInstanceState.getBoolean(audio);
			if (isCamera != cameraState || isAudio != audioState) {
				BaseApplication.getInstance().restartApp();
			}
		}
		StatusBarUtils.initStatusBar(this);

	}

	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onPageStart(this.getClass().getSimpleName());
		MobclickAgent.onResume(this);

		if (isLogin == null) {
			isLogin = canAutoLogin();
		} else {
			// Example: no token at the last resume (isLogin false) and a token now gives
			// onLoginChange(true). The second check covers the reverse case.
			if (!isLogin && canAutoLogin()) {
				onLoginChange(true);//之前不是登陆,现在变成已登陆
			}

			if (isLogin && !canAutoLogin()) {
				onLoginChange(false);
			}

			// 最新状态
			isLogin = canAutoLogin();
		}


	}

	/**
	 * Login is judged only by whether the stored token is non-empty.
	 */
	public boolean canAutoLogin() {
		return !TextUtils.isEmpty(UserPrefs.getToken());
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		destroyed = true;
		if(toolbar!=null) {
			// The keyboard is hidden using the toolbar's child at index 1 as the target view.
			KeyboardUtils.hideKeyboard(toolbar.getChildAt(1));
		}
		// Cancels the HTTP requests that were registered with this activity.
		HttpRequest.getInstance().cancelRequests(this);
	}

    @Override
    public void onPause() {
        super.onPause();
        // Ends the page started in onResume, using the same simple class name.
        MobclickAgent.onPageEnd(this.getClass().getSimpleName());
        MobclickAgent.onPause(this);
    }

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_MENU) {
			// The menu key goes to onMenuKeyDown instead of super.onKeyDown. Its default of false
			// reports the key as not handled.
			return onMenuKeyDown();
		}

		return super.onKeyDown(keyCode, event);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == android.R.id.home) {
			onBackPressed();
			return true;
		}
		if (toolbar != null) {
			KeyboardUtils.hideKeyboard(toolbar.getChildAt(1));
		}
		return super.onOptionsItemSelected(item);
	}

	/**
	 * 显示/ 隐藏键盘
	 *
	 * @param boolShow
	 */
	public void showKeyboard(boolean boolShow) {

		final InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);

		if (imm == null) {
			return;
		}

		if (boolShow) {
			// With no focused view, toggleSoftInput is used because showSoftInput needs a target
			// view.
			if (getCurrentFocus() == null) {
				//方法做为一种开关。它会根据前一种状态进行开启或关闭。
				//当输入法处于关闭状态的时候，他会开启，反之会关闭。
				imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
			} else {
				//如果输入法没有显示则显示，如果已经显示了就不做任何操作，若要确保显示则用showSoftInput(v,InputMethodManager.SHOW_FORCED)强制显示。
				imm.showSoftInput(getCurrentFocus(), 0);
			}
		} else {
			if (getCurrentFocus() != null) {
				//这里是非强制性的隐藏，没有通过show方法显示出来的键盘调用hide是无效的。
				imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
			}
		}
	}

	/**
	 * 判断当前activity 是否已经orDestroyed
	 * @return
	 */
	public boolean isDestroyedCompatible() {
		// Activity.isDestroyed exists only from API 17. Older versions fall back to the destroyed
		// flag or isFinishing.
		if (isCompatible(17)) {
			return isDestroyedCompatible17();
		} else {
			return destroyed || super.isFinishing();
		}
	}

	@TargetApi(17)
	private boolean isDestroyedCompatible17() {
		return super.isDestroyed();
	}

	/**
	 * Subclasses override this to consume the menu key.
	 */
	public boolean onMenuKeyDown() {
		return false;
	}

	public boolean isCompatible(int apiLevel) {
		return Build.VERSION.SDK_INT >= apiLevel;
	}

	public AddGarageDialog getAddGarageDialog() {
		return addGarageDialog;
	}

	public Toolbar getToolBar() {
		return toolbar;
	}

	/**
	 * 设置toolbar的标题和返回图标
	 *
	 * @param titleId      标题资源id，无：设置成 0
	 * @param navigateUpId 无：设置成 0
	 */
	public void setToolBar(int titleId, int navigateUpId) {

		if (toolbar == null) {
			// Looks up R.id.toolbar only once, then reuses the field.
			toolbar = findView(R.id.toolbar);
		}

		// A titleId of 0 leaves the title text unchanged; see setTitle(int).
		setTitle(titleId);
		setSupportActionBar(toolbar);
		// A navigateUpId of 0 removes the navigation icon.
		if (navigateUpId != 0) {
			toolbar.setNavigationIcon(navigateUpId);
		} else {
			toolbar.setNavigationIcon(null);
		}

    }
	/**
	 * 通过 ToolBarOptions 配置toolbar
	 *
	 * @param barOptions  必传
	 */
	public void setToolBar(ToolBarOptions barOptions) {
		if (toolbar == null) {
			toolbar = findView(R.id.toolbar);
		}


		// Precedence is the resource id first, then a non-empty string, otherwise a blank title.
		if (barOptions.titleId != 0) {
			setTitle(barOptions.titleId);
		} else if (!TextUtils.isEmpty(barOptions.titleString)) {
			setTitle(barOptions.titleString);
		} else {
			toolbar.setTitle("");
		}
		setSupportActionBar(toolbar);
		// When isNeedNavigate is false, any existing navigation icon is left in place.
		if (barOptions.isNeedNavigate) {
			toolbar.setNavigationIcon(barOptions.navigateId);
		}
	}


	/**
	 * 是否登录切换了状态
	 *
	 * @param isLogin
	 */
	public void onLoginChange(boolean isLogin) {

	}

	/**
	 * 通过 ToolbarOptions 配置toolbar
	 *
	 * @param barOptions          必传
	 */
	public void setToolBar(ToolBarOptions barOptions, Toolbar mToolbar) {

		// mToolbar is not stored in the toolbar field. The setTitle calls below still configure
		// the field's toolbar and make it the action bar, and then setSupportActionBar(mToolbar)
		// replaces it.
		if(mToolbar == null)
			return;
		if (barOptions.titleId != 0) {
			setTitle(barOptions.titleId);
		} else if (!TextUtils.isEmpty(barOptions.titleString)) {
			setTitle(barOptions.titleString);
		} else {
			mToolbar.setTitle("");
		}
		setSupportActionBar(mToolbar);
		if (barOptions.isNeedNavigate) {
			mToolbar.setNavigationIcon(barOptions.navigateId);
		}
	}

	@Override
	public void setTitle(CharSequence userId) {

		if (toolbar == null) {
			toolbar = findView(R.id.toolbar);
		}
		if (toolbar == null) {
			return;
		}
		setSupportActionBar(toolbar);
		// Clears the Toolbar's own title so only the TextView R.id.action_bar_title_tv shows text.
		// A null title leaves that TextView unchanged.
		toolbar.setTitle("");
		if (userId != null) {
			TextView title = (TextView) toolbar.findViewById(R.id.action_bar_title_tv);
			title.setText(userId);
		}

	}

	@Override
	public void setTitle(int userId) {

		if (toolbar == null) {
			toolbar = findView(R.id.toolbar);
		}
		if (toolbar == null) {
			return;
		}
		setSupportActionBar(toolbar);
		toolbar.setTitle("");
		if (userId != 0) {
			TextView title = (TextView) toolbar.findViewById(R.id.action_bar_title_tv);
			title.setText(userId);
		}
	}

	public <T extends View> T findView(int id) {
		// Unchecked cast. A mismatched view type fails with ClassCastException at the caller's
		// assignment.
		return (T) findViewById(id);
	}

	@Override
	public void onClick(View view) {
	}


    @Override
    public void onBackPressed() {
        // Clears the FragmentManager's saved-state mark through reflection before the normal back
        // handling runs.
        invokeFragmentManagerNoteStateNotSaved();
        super.onBackPressed();
    }


    /**
     * 通过反射调用FragmentManager的noteStateNotSaved方法
     */
    private void invokeFragmentManagerNoteStateNotSaved() {
        ReflectionUtil.invokeMethod(getSupportFragmentManager(), "noteStateNotSaved", null);
    }

    /**
     * ********************************** Fragment管理 ********************************************
     */
    public BaseFragment addFragment(final BaseFragment fragment) {
        FragmentManager manager = getSupportFragmentManager();
        int containId = fragment.getContainerId();
        // If the container already holds a fragment, that one is returned and the passed fragment
        // is not added.
        BaseFragment fragmentInStack = (BaseFragment) manager.findFragmentById(containId);
        if (fragmentInStack == null) {
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.add(containId, fragment);
            try {
                transaction.commit();
            } catch (Exception e) {
            }
            // Returned even when commit threw, because the exception is swallowed.
            return fragment;
        } else {
            return fragmentInStack;
        }
    }


	/**
	 * 切换Fragment
	 */

    public BaseFragment switchContent(final BaseFragment fragment) {
        return switchContent(fragment, false);
    }

	public BaseFragment switchContent(final BaseFragment fragment, boolean isAddToBackStack) {
		FragmentManager manager = getSupportFragmentManager();
		FragmentTransaction transaction = manager.beginTransaction();
		// Replaces whatever occupies the container. The back stack entry, when requested, has no
		// name.
		transaction.replace(fragment.getContainerId(), fragment);
		if (isAddToBackStack) {
			transaction.addToBackStack((String)null);
		}
		try {
			transaction.commit();
		} catch (Exception e) {
		}
		return fragment;
	}
	//*************************************************** start  权限相关 *********************************************************
	public final String camera = "CAMERA";
	public final String audio = "AUDIO";
	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
        final boolean isCamera = PermissionRequester.getInstance().hasPermission(Manifest.permission.CAMERA);
        final boolean isAudio = PermissionRequester.getInstance().hasPermission(Manifest.permission.RECORD_AUDIO);
				outState.putBoolean(camera, isCamera);
				outState.putBoolean(audio, isAudio);
		}

  //**************************************************** 以上处理权限相关 *********************************************************

	//*************************************** 以下处理dialog相关 *******************************************
	public void showLoadingDialog() {
		showLoadingDialog(null);
	}
	public void showLoadingDialog(final String message) {
		// The dialog is created once and reused. On reuse the message is replaced, even with null.
		if (messageDialog == null) {
			createLoadingDialog(message);
		} else {
			messageDialog.setMessage(message);
		}
		if (!messageDialog.isShowing()) {
			messageDialog.show();
		}
	}
	private void createLoadingDialog(final String message) {
		messageDialog = new LoadingDialog(this, R.style.CustomDialog, message);
	}

	public void showAddGarageDialog() {
		showAddGarageDialog(null);
	}
	public void showAddGarageDialog(final String message) {
		if (addGarageDialog == null) {
			createAddGarageDialog(message);
		} else if (!TextUtils.isEmpty(message)){
			addGarageDialog.setMessageText(message);
		}
		if (!addGarageDialog.isShowing()) {
			addGarageDialog.show();
		}
	}

	private void createAddGarageDialog(final String message) {
		addGarageDialog = new AddGarageDialog(this, R.style.dialog, message);
	}

    public void dismissAddGarageDialog() {
        if (this.addGarageDialog != null && this.addGarageDialog.isShowing()) {
			this.addGarageDialog.dismiss();
        }
    }

    public void dismissLoadingDialog() {
        if (this.messageDialog != null && this.messageDialog.isShowing()) {
			this.messageDialog.dismiss();
        }
    }
	//*************************************** 以上处理dialog相关 *******************************************

	//*********************************** 以下处理状态栏占位相关 *********************************************
	public void setStatusBarMargin(){
		setStatusBarMargin(toolbar);
	}

	public void setStatusBarMargin(View v) {
		if(v == null){
			return;
		}
		ViewGroup.LayoutParams layoutParams = v.getLayoutParams();
		if(layoutParams == null){
			return;
		}
		// The top margin becomes the status bar height for Linear, Relative or Frame layout
		// params. Other params keep their margin but are still set again below.
		if(layoutParams instanceof LinearLayout.LayoutParams){
			((LinearLayout.LayoutParams) layoutParams).topMargin = StatusBarUtils.getStatusBarHeight((Context) this);
		}

		if(layoutParams instanceof RelativeLayout.LayoutParams){
			((RelativeLayout.LayoutParams) layoutParams).topMargin = StatusBarUtils.getStatusBarHeight((Context) this);
		}

		if(layoutParams instanceof FrameLayout.LayoutParams){
			((FrameLayout.LayoutParams) layoutParams).topMargin = StatusBarUtils.getStatusBarHeight((Context) this);
		}
		v.setLayoutParams(layoutParams);
	}
	// ****************************************** 以上处理状态栏占位相关 **********************************
}
