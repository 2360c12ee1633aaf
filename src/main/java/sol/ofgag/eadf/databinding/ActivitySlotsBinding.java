/*
 * Gives callers typed, ready-made references to the 35 id-bearing views of the activity_slots
 * layout and to its ConstraintLayout root, so they need no repeated findViewById calls. Callers
 * get an instance either through inflate, which inflates the layout and passes the new root to
 * bind, or by calling bind on a tree that is already inflated. bind looks up each required id
 * under the root in a fixed order. If every id is found it builds the instance; otherwise it
 * throws a NullPointerException naming the first id it could not find. All fields are final and
 * set once in the constructor, so an instance points at the views found at bind time and never
 * re-queries the tree.
 */
package sol.ofgag.eadf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.ads.AdView;

import sol.ofgag.eadf.R;
import sol.ofgag.eadf.ui.slotsAdapter.ElementCenterGamePanel;

/**
 * Implementing ViewBinding obliges the class to offer getRoot; everything else here is static
 * factories plus the public final view fields.
 */
public final class ActivitySlotsBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts its argument to ConstraintLayout, so a root of any
   * other type fails there with a ClassCastException before this field is set.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AdView adView;

  @NonNull
  public final TextView balanceText;

  @NonNull
  public final TextView betCount;

  @NonNull
  public final TextView betText;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView downBetButton;

  /**
   * The fifteen panel fields run 1, 10 to 15, then 2 to 9, in name order rather than numeric
   * order. The constructor's parameters follow the same order, so a caller passing panels by
   * position must use that sequence, not 1 to 15.
   */
  @NonNull
  public final ElementCenterGamePanel elementCenterGamePanel1;

  @NonNull
  public final ElementCenterGamePanel elementCenterGamePanel10;

  @NonNull
  public final ElementCenterGamePanel elementCenterGamePanel11;

  @NonNull
  public final ElementCenterGamePanel elementCenterGamePanel12;

  @NonNull
  public final ElementCenterGamePanel elementCenterGamePanel13;

  @NonNull
  public final ElementCenterGamePanel elementCenterGamePanel14;

  @NonNull
  public final ElementCenterGamePanel elementCenterGamePanel15;

  @NonNull
  public final ElementCenterGamePanel elementCenterGamePanel2;

  @NonNull
  public final ElementCenterGamePanel elementCenterGamePanel3;

  @NonNull
  public final ElementCenterGamePanel elementCenterGamePanel4;

  @NonNull
  public final ElementCenterGamePanel elementCenterGamePanel5;

  @NonNull
  public final ElementCenterGamePanel elementCenterGamePanel6;

  @NonNull
  public final ElementCenterGamePanel elementCenterGamePanel7;

  @NonNull
  public final ElementCenterGamePanel elementCenterGamePanel8;

  @NonNull
  public final ElementCenterGamePanel elementCenterGamePanel9;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final Button mainMenuButtonSpin;

  @NonNull
  public final Button maxBetButton;

  @NonNull
  public final TextView plusBalance;

  @NonNull
  public final TextView scoreText;

  @NonNull
  public final Button spinButton;

  @NonNull
  public final TextView splitText;

  @NonNull
  public final FrameLayout tintPanel;

  @NonNull
  public final TextView tvDisplayMenu;

  @NonNull
  public final TextView tvYouLose;

  @NonNull
  public final TextView upBetButton;

  @NonNull
  public final TextView winCount;

  @NonNull
  public final TextView winText;

  public ActivitySlotsBinding(@NonNull ConstraintLayout rootView, @NonNull AdView adView,
      @NonNull TextView balanceText, @NonNull TextView betCount, @NonNull TextView betText,
      @NonNull ConstraintLayout constraintLayout, @NonNull TextView downBetButton,
      @NonNull ElementCenterGamePanel elementCenterGamePanel1,
      @NonNull ElementCenterGamePanel elementCenterGamePanel10,
      @NonNull ElementCenterGamePanel elementCenterGamePanel11,
      @NonNull ElementCenterGamePanel elementCenterGamePanel12,
      @NonNull ElementCenterGamePanel elementCenterGamePanel13,
      @NonNull ElementCenterGamePanel elementCenterGamePanel14,
      @NonNull ElementCenterGamePanel elementCenterGamePanel15,
      @NonNull ElementCenterGamePanel elementCenterGamePanel2,
      @NonNull ElementCenterGamePanel elementCenterGamePanel3,
      @NonNull ElementCenterGamePanel elementCenterGamePanel4,
      @NonNull ElementCenterGamePanel elementCenterGamePanel5,
      @NonNull ElementCenterGamePanel elementCenterGamePanel6,
      @NonNull ElementCenterGamePanel elementCenterGamePanel7,
      @NonNull ElementCenterGamePanel elementCenterGamePanel8,
      @NonNull ElementCenterGamePanel elementCenterGamePanel9, @NonNull FrameLayout frameLayout,
      @NonNull LinearLayout linearLayout, @NonNull Button mainMenuButtonSpin,
      @NonNull Button maxBetButton, @NonNull TextView plusBalance, @NonNull TextView scoreText,
      @NonNull Button spinButton, @NonNull TextView splitText, @NonNull FrameLayout tintPanel,
      @NonNull TextView tvDisplayMenu, @NonNull TextView tvYouLose, @NonNull TextView upBetButton,
      @NonNull TextView winCount, @NonNull TextView winText) {
    this.rootView = rootView;
    this.adView = adView;
    this.balanceText = balanceText;
    this.betCount = betCount;
    this.betText = betText;
    this.constraintLayout = constraintLayout;
    this.downBetButton = downBetButton;
    this.elementCenterGamePanel1 = elementCenterGamePanel1;
    this.elementCenterGamePanel10 = elementCenterGamePanel10;
    this.elementCenterGamePanel11 = elementCenterGamePanel11;
    this.elementCenterGamePanel12 = elementCenterGamePanel12;
    this.elementCenterGamePanel13 = elementCenterGamePanel13;
    this.elementCenterGamePanel14 = elementCenterGamePanel14;
    this.elementCenterGamePanel15 = elementCenterGamePanel15;
    this.elementCenterGamePanel2 = elementCenterGamePanel2;
    this.elementCenterGamePanel3 = elementCenterGamePanel3;
    this.elementCenterGamePanel4 = elementCenterGamePanel4;
    this.elementCenterGamePanel5 = elementCenterGamePanel5;
    this.elementCenterGamePanel6 = elementCenterGamePanel6;
    this.elementCenterGamePanel7 = elementCenterGamePanel7;
    this.elementCenterGamePanel8 = elementCenterGamePanel8;
    this.elementCenterGamePanel9 = elementCenterGamePanel9;
    this.frameLayout = frameLayout;
    this.linearLayout = linearLayout;
    this.mainMenuButtonSpin = mainMenuButtonSpin;
    this.maxBetButton = maxBetButton;
    this.plusBalance = plusBalance;
    this.scoreText = scoreText;
    this.spinButton = spinButton;
    this.splitText = splitText;
    this.tintPanel = tintPanel;
    this.tvDisplayMenu = tvDisplayMenu;
    this.tvYouLose = tvYouLose;
    this.upBetButton = upBetButton;
    this.winCount = winCount;
    this.winText = winText;
  }

  /**
   * Returns the same ConstraintLayout that bind received, typed narrowly so callers need no cast
   * when they place or adjust the whole screen.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attach, so the layout root gets no
   * parent-derived layout parameters.
   */
  @NonNull
  public static ActivitySlotsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is then called on it
   * directly and a null parent throws a NullPointerException.
   */
  @NonNull
  public static ActivitySlotsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false even when parent is given: the parent still supplies layout parameters,
    // but inflate returns the layout's own root rather than the parent. That is the view bind
    // needs, because bind searches below it and casts it to ConstraintLayout; attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.activity_slots, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The inflate overloads never construct the instance themselves, so every path applies the
    // same lookup and missing-view check.
    return bind(root);
  }

  @NonNull
  public static ActivitySlotsBinding bind(@NonNull View rootView) {
    // Holds the id being looked up at each step; after a break it still names the view that was
    // missing, and the error message below relies on that.
    int id;
    // Each lookup breaks out of this labelled block when it finds nothing, which skips the return
    // at its end. Control reaches the code after the block only when some required view is
    // missing.
    missingId: {
      id = R.id.adView;
      // findViewById searches the root and its descendants. A view carrying this id but of another
      // type fails the cast with a ClassCastException rather than taking the missing-view path.
      AdView adView = (AdView) rootView.findViewById(id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.balance_text;
      TextView balanceText = (TextView) rootView.findViewById(id);
      if (balanceText == null) {
        break missingId;
      }

      id = R.id.bet_count;
      TextView betCount = (TextView) rootView.findViewById(id);
      if (betCount == null) {
        break missingId;
      }

      id = R.id.bet_text;
      TextView betText = (TextView) rootView.findViewById(id);
      if (betText == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView.findViewById(id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.down_bet_button;
      TextView downBetButton = (TextView) rootView.findViewById(id);
      if (downBetButton == null) {
        break missingId;
      }

      // Panels are checked in the same 1, 10 to 15, 2 to 9 order. If panels 10 and 2 were both
      // missing, the break at panel 10 comes first, so the error names elementCenterGamePanel10
      // and panel 2 is never checked.
      id = R.id.elementCenterGamePanel1;
      ElementCenterGamePanel elementCenterGamePanel1 = (ElementCenterGamePanel) rootView.findViewById(id);
      if (elementCenterGamePanel1 == null) {
        break missingId;
      }

      id = R.id.elementCenterGamePanel10;
      ElementCenterGamePanel elementCenterGamePanel10 = (ElementCenterGamePanel) rootView.findViewById(id);
      if (elementCenterGamePanel10 == null) {
        break missingId;
      }

      id = R.id.elementCenterGamePanel11;
      ElementCenterGamePanel elementCenterGamePanel11 = (ElementCenterGamePanel) rootView.findViewById(id);
      if (elementCenterGamePanel11 == null) {
        break missingId;
      }

      id = R.id.elementCenterGamePanel12;
      ElementCenterGamePanel elementCenterGamePanel12 = (ElementCenterGamePanel) rootView.findViewById(id);
      if (elementCenterGamePanel12 == null) {
        break missingId;
      }

      id = R.id.elementCenterGamePanel13;
      ElementCenterGamePanel elementCenterGamePanel13 = (ElementCenterGamePanel) rootView.findViewById(id);
      if (elementCenterGamePanel13 == null) {
        break missingId;
      }

      id = R.id.elementCenterGamePanel14;
      ElementCenterGamePanel elementCenterGamePanel14 = (ElementCenterGamePanel) rootView.findViewById(id);
      if (elementCenterGamePanel14 == null) {
        break missingId;
      }

      id = R.id.elementCenterGamePanel15;
      ElementCenterGamePanel elementCenterGamePanel15 = (ElementCenterGamePanel) rootView.findViewById(id);
      if (elementCenterGamePanel15 == null) {
        break missingId;
      }

      id = R.id.elementCenterGamePanel2;
      ElementCenterGamePanel elementCenterGamePanel2 = (ElementCenterGamePanel) rootView.findViewById(id);
      if (elementCenterGamePanel2 == null) {
        break missingId;
      }

      id = R.id.elementCenterGamePanel3;
      ElementCenterGamePanel elementCenterGamePanel3 = (ElementCenterGamePanel) rootView.findViewById(id);
      if (elementCenterGamePanel3 == null) {
        break missingId;
      }

      id = R.id.elementCenterGamePanel4;
      ElementCenterGamePanel elementCenterGamePanel4 = (ElementCenterGamePanel) rootView.findViewById(id);
      if (elementCenterGamePanel4 == null) {
        break missingId;
      }

      id = R.id.elementCenterGamePanel5;
      ElementCenterGamePanel elementCenterGamePanel5 = (ElementCenterGamePanel) rootView.findViewById(id);
      if (elementCenterGamePanel5 == null) {
        break missingId;
      }

      id = R.id.elementCenterGamePanel6;
      ElementCenterGamePanel elementCenterGamePanel6 = (ElementCenterGamePanel) rootView.findViewById(id);
      if (elementCenterGamePanel6 == null) {
        break missingId;
      }

      id = R.id.elementCenterGamePanel7;
      ElementCenterGamePanel elementCenterGamePanel7 = (ElementCenterGamePanel) rootView.findViewById(id);
      if (elementCenterGamePanel7 == null) {
        break missingId;
      }

      id = R.id.elementCenterGamePanel8;
      ElementCenterGamePanel elementCenterGamePanel8 = (ElementCenterGamePanel) rootView.findViewById(id);
      if (elementCenterGamePanel8 == null) {
        break missingId;
      }

      id = R.id.elementCenterGamePanel9;
      ElementCenterGamePanel elementCenterGamePanel9 = (ElementCenterGamePanel) rootView.findViewById(id);
      if (elementCenterGamePanel9 == null) {
        break missingId;
      }

      // From here the remaining fourteen views are checked in name order; a missing one is
      // reported only if every earlier lookup succeeded.
      id = R.id.frameLayout;
      FrameLayout frameLayout = (FrameLayout) rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = (LinearLayout) rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.main_menu_button_spin;
      Button mainMenuButtonSpin = (Button) rootView.findViewById(id);
      if (mainMenuButtonSpin == null) {
        break missingId;
      }

      id = R.id.max_bet_button;
      Button maxBetButton = (Button) rootView.findViewById(id);
      if (maxBetButton == null) {
        break missingId;
      }

      id = R.id.plus_balance;
      TextView plusBalance = (TextView) rootView.findViewById(id);
      if (plusBalance == null) {
        break missingId;
      }

      id = R.id.score_text;
      TextView scoreText = (TextView) rootView.findViewById(id);
      if (scoreText == null) {
        break missingId;
      }

      id = R.id.spin_button;
      Button spinButton = (Button) rootView.findViewById(id);
      if (spinButton == null) {
        break missingId;
      }

      id = R.id.split_text;
      TextView splitText = (TextView) rootView.findViewById(id);
      if (splitText == null) {
        break missingId;
      }

      id = R.id.tintPanel;
      FrameLayout tintPanel = (FrameLayout) rootView.findViewById(id);
      if (tintPanel == null) {
        break missingId;
      }

      id = R.id.tvDisplayMenu;
      TextView tvDisplayMenu = (TextView) rootView.findViewById(id);
      if (tvDisplayMenu == null) {
        break missingId;
      }

      id = R.id.tvYouLose;
      TextView tvYouLose = (TextView) rootView.findViewById(id);
      if (tvYouLose == null) {
        break missingId;
      }

      id = R.id.up_bet_button;
      TextView upBetButton = (TextView) rootView.findViewById(id);
      if (upBetButton == null) {
        break missingId;
      }

      id = R.id.win_count;
      TextView winCount = (TextView) rootView.findViewById(id);
      if (winCount == null) {
        break missingId;
      }

      id = R.id.win_text;
      TextView winText = (TextView) rootView.findViewById(id);
      if (winText == null) {
        break missingId;
      }

      // Reached only when all 35 lookups returned non-null views. The root itself is not looked
      // up, only cast, so its own id plays no part in the check.
      return new ActivitySlotsBinding((ConstraintLayout) rootView, adView, balanceText, betCount,
          betText, constraintLayout, downBetButton, elementCenterGamePanel1, elementCenterGamePanel10,
          elementCenterGamePanel11, elementCenterGamePanel12, elementCenterGamePanel13,
          elementCenterGamePanel14, elementCenterGamePanel15, elementCenterGamePanel2,
          elementCenterGamePanel3, elementCenterGamePanel4, elementCenterGamePanel5,
          elementCenterGamePanel6, elementCenterGamePanel7, elementCenterGamePanel8,
          elementCenterGamePanel9, frameLayout, linearLayout, mainMenuButtonSpin, maxBetButton,
          plusBalance, scoreText, spinButton, splitText, tintPanel, tvDisplayMenu, tvYouLose,
          upBetButton, winCount, winText);
    }
    // Turns the integer id left over from the failed step into its resource name, of the form
    // package:id/entry, so the message is readable. For example, if bet_count is absent, id still
    // holds R.id.bet_count and the name ends in id/bet_count.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals a layout that lacks a required view. Callers get no partly filled binding: either
    // every field is set or nothing is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
