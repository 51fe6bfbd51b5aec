/*
 * Declares a presenter type that adds nothing to BasePresenter.
 */
package com.selreria.crosscountry.buddy.presenter;

import common.mvp.BasePresenter;

public class BuddyDetailsPresenter extends BasePresenter {
}
