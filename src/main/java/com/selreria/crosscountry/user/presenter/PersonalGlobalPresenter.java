/*
 * Empty presenter on the raw BasePresenter type, with no view type or members.
 */
package com.selreria.crosscountry.user.presenter;

import common.mvp.BasePresenter;

public class PersonalGlobalPresenter extends BasePresenter {
}
