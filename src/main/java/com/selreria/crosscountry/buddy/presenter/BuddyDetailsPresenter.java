package com.selreria.crosscountry.buddy.presenter;

import app.mvp.BasePresenter;

/**
 * Raw BasePresenter with no view type; adds no behaviour.
 */
public class BuddyDetailsPresenter extends BasePresenter {
}
