package com.selreria.crosscountry.community.presenter;

import app.mvp.BasePresenter;

/**
 * Details-screen presenter; adds nothing to BasePresenter.
 */
public class CommunityDetailsPresenter extends BasePresenter {
}
