/*
 * Serves as a stateless RxJava mapping step, shared through the INSTANCE singleton. It runs
 * CitySelectorPresenter.assignLetter on each City and returns the same object.
 */
package app.ui.location;

import cn.addapp.pickers.entity.City;

import com.selreria.crosscountry.common.presenter.CitySelectorPresenter;

import rx.functions.Func1;

public final class CitySelectFunc implements Func1<City, City> {
    public static final CitySelectFunc INSTANCE = new CitySelectFunc();

    private CitySelectFunc() {
    }

    @Override
    public final City call(City city) {
        CitySelectorPresenter.assignLetter(city);
        return city;
    }
}
