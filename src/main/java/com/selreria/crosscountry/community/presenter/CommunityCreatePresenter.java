package com.selreria.crosscountry.community.presenter;

import app.mvp.BasePresenter;

/**
 * Create-screen presenter; adds nothing to BasePresenter.
 */
public class CommunityCreatePresenter extends BasePresenter {
}
