/*
 * Abstract data-binding base for the activity_splash layout that exposes its logo image and its
 * progress bar as final fields. The static factories send inflation and binding through
 * ViewDataBinding, which produces the concrete subclass for this layout. Overloads that take no
 * component fill in DataBindingUtil's default component.
 */
package sol.ofgag.eadf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import sol.ofgag.eadf.R;

public abstract class ActivitySplashBinding extends ViewDataBinding {
  @NonNull
  public final ImageView logoApplication;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Hands the component, the root and the number of observed local fields to ViewDataBinding, then
   * keeps the two views the subclass has already resolved.
   */
  public ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView logoApplication, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logoApplication = logoApplication;
    this.progressBar = progressBar;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads differ from the deprecated ones only in supplying the default
    // component, so both routes produce the same result.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivitySplashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the view-binding classes, attachToRoot is passed straight through to inflateInternal
    // rather than being handled after inflation.
    return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, null, false, component);
  }

  @Deprecated
  public static ActivitySplashBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the data-binding lookup for activity_splash yields an ActivitySplashBinding
    // subtype.
    return (ActivitySplashBinding)bind(component, view, R.layout.activity_splash);
  }
}
