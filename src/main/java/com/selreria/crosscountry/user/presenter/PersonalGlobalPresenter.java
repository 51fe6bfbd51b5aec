package com.selreria.crosscountry.user.presenter;

import app.base.BasePresenter;

public class PersonalGlobalPresenter extends BasePresenter {
}
