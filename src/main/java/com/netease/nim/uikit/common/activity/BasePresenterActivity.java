/*
 * Adds a type parameter to BaseActivity. onCreate only runs BaseActivity's creation steps.
 */
package com.netease.nim.uikit.common.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;

public abstract class BasePresenterActivity<T> extends BaseActivity {

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

}
