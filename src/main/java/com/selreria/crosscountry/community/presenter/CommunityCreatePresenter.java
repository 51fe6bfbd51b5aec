/*
 * Declares a presenter with no members of its own; all behaviour comes from BasePresenter.
 */
package com.selreria.crosscountry.community.presenter;

import common.mvp.BasePresenter;

public class CommunityCreatePresenter extends BasePresenter {
}
