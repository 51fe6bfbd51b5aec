package com.selreria.crosscountry.yard.presenter;

import app.base.BasePresenter;

/**
 * Adds nothing to BasePresenter and is used without a view type.
 */
public class YardNearPresenter extends BasePresenter {
}
