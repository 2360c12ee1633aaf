package androidx.databinding;

import android.view.View;
import sol.ofgag.eadf.R;
import sol.ofgag.eadf.databinding.ActivitySplashBindingImpl;

/**
 * The mapper the data-binding runtime looks up by this name: it creates the binding of the app's
 * one data-binding layout, activity_splash.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    return layoutId == R.layout.activity_splash ? new ActivitySplashBindingImpl(component, view) : null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    return "layout/activity_splash_0".equals(tag) ? R.layout.activity_splash : 0;
  }

  @Override
  public String convertBrIdToString(int id) {
    return null;
  }
}
