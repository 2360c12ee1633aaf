/*
 * View binding for the book_of_legends_center_game_panel layout, a FrameLayout root holding two
 * ImageViews. inflate inflates the layout and passes its root to bind. bind looks up both ids and
 * returns an instance holding the root and both images, or throws a NullPointerException naming
 * the first id it could not find.
 */
package sol.ofgag.eadf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import sol.ofgag.eadf.R;

public final class BookOfLegendsCenterGamePanelBinding implements ViewBinding {
  /**
   * bind casts its argument to FrameLayout, so a root of any other type fails with a
   * ClassCastException.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView imgCurrentElementCenterGamePanel;

  @NonNull
  public final ImageView imgNextElementCenterGamePanel;

  public BookOfLegendsCenterGamePanelBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imgCurrentElementCenterGamePanel,
      @NonNull ImageView imgNextElementCenterGamePanel) {
    this.rootView = rootView;
    this.imgCurrentElementCenterGamePanel = imgCurrentElementCenterGamePanel;
    this.imgNextElementCenterGamePanel = imgNextElementCenterGamePanel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookOfLegendsCenterGamePanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookOfLegendsCenterGamePanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that the returned view is the layout root, which bind searches and casts.
    // The parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.book_of_legends_center_game_panel, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookOfLegendsCenterGamePanelBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so that, after a break, the message names the missing
    // view.
    int id;
    missingId: {
      id = R.id.imgCurrentElementCenterGamePanel;
      ImageView imgCurrentElementCenterGamePanel = (ImageView) rootView.findViewById(id);
      if (imgCurrentElementCenterGamePanel == null) {
        break missingId;
      }

      // Checked only if the first image was found; if both images are missing, only
      // imgCurrentElementCenterGamePanel is reported.
      id = R.id.imgNextElementCenterGamePanel;
      ImageView imgNextElementCenterGamePanel = (ImageView) rootView.findViewById(id);
      if (imgNextElementCenterGamePanel == null) {
        break missingId;
      }

      return new BookOfLegendsCenterGamePanelBinding((FrameLayout) rootView,
          imgCurrentElementCenterGamePanel, imgNextElementCenterGamePanel);
    }
    // For example, a layout without imgNextElementCenterGamePanel produces a message whose
    // resource name ends in id/imgNextElementCenterGamePanel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
