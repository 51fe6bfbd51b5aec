/*
 * View callbacks that deliver route lists: one takes any List with the flag first, the other an
 * ArrayList with the flag last.
 */
package app.exercise.callback2;

import common.mvp.BaseView;

import com.selreria.crosscountry.bean.Route;

import java.util.ArrayList;
import java.util.List;

public interface ExerciseRouteView extends BaseView {
  void showRouteList( boolean success, List< Route> routeList);
  void showRoutes( ArrayList< Route> routeList, boolean success);
}
