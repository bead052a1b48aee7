/*
 * Wraps the activity_main layout in one object that exposes each required child view as a typed
 * final field. Either inflate overload builds the view tree and passes its root to bind, which
 * looks the views up one at a time in field order. The binding is built only after every lookup
 * succeeds. The first lookup that returns null stops the search and raises a NullPointerException
 * naming that ID, so a binding never holds a null view.
 */
package zennetro.asphaltcalculator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import zennetro.asphaltcalculator.R;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as mainRootView, because bind fills both from the
   * view it was given.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final Spinner areaMeasurementType;

  @NonNull
  public final AppCompatButton calc;

  @NonNull
  public final RelativeLayout calcVolumeCubicFeet;

  @NonNull
  public final AppCompatButton clear;

  @NonNull
  public final EditText depth;

  @NonNull
  public final TextView depthText;

  @NonNull
  public final TextView feet4;

  @NonNull
  public final TextView lbs;

  @NonNull
  public final RelativeLayout lbsLayout;

  @NonNull
  public final EditText length;

  @NonNull
  public final RelativeLayout lengthContainer;

  @NonNull
  public final TextView lengthText;

  /**
   * Not a looked-up child: bind casts the root itself into this field.
   */
  @NonNull
  public final LinearLayout mainRootView;

  /**
   * Bound from R.id.removeAds as an ImageView; the dialog layout's button uses the separate ID
   * remove_ads.
   */
  @NonNull
  public final ImageView removeAds;

  @NonNull
  public final AppCompatButton share;

  @NonNull
  public final TextView tons;

  @NonNull
  public final LinearLayout toolbarContainer;

  @NonNull
  public final AppCompatButton unitsType;

  @NonNull
  public final TextView volume;

  @NonNull
  public final TextView volumeFeet;

  @NonNull
  public final TextView volumeLbs;

  @NonNull
  public final TextView volumeTons;

  @NonNull
  public final RelativeLayout weightOfMixContainer;

  @NonNull
  public final TextView weightOfMixDefault;

  @NonNull
  public final EditText weightOfMixInput;

  @NonNull
  public final TextView weightOfMixText;

  @NonNull
  public final EditText width;

  @NonNull
  public final TextView widthText;

  @NonNull
  public final TextView yards1;

  /**
   * Private, so instances come only from bind, which guarantees every argument was found. Many
   * parameters share a type, so a swapped argument in bind's call would still compile and silently
   * bind the wrong view.
   */
  private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout adContainer,
      @NonNull Spinner areaMeasurementType, @NonNull AppCompatButton calc,
      @NonNull RelativeLayout calcVolumeCubicFeet, @NonNull AppCompatButton clear,
      @NonNull EditText depth, @NonNull TextView depthText, @NonNull TextView feet4,
      @NonNull TextView lbs, @NonNull RelativeLayout lbsLayout, @NonNull EditText length,
      @NonNull RelativeLayout lengthContainer, @NonNull TextView lengthText,
      @NonNull LinearLayout mainRootView, @NonNull ImageView removeAds, @NonNull AppCompatButton share,
      @NonNull TextView tons, @NonNull LinearLayout toolbarContainer,
      @NonNull AppCompatButton unitsType, @NonNull TextView volume, @NonNull TextView volumeFeet,
      @NonNull TextView volumeLbs, @NonNull TextView volumeTons,
      @NonNull RelativeLayout weightOfMixContainer, @NonNull TextView weightOfMixDefault,
      @NonNull EditText weightOfMixInput, @NonNull TextView weightOfMixText, @NonNull EditText width,
      @NonNull TextView widthText, @NonNull TextView yards1) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.areaMeasurementType = areaMeasurementType;
    this.calc = calc;
    this.calcVolumeCubicFeet = calcVolumeCubicFeet;
    this.clear = clear;
    this.depth = depth;
    this.depthText = depthText;
    this.feet4 = feet4;
    this.lbs = lbs;
    this.lbsLayout = lbsLayout;
    this.length = length;
    this.lengthContainer = lengthContainer;
    this.lengthText = lengthText;
    this.mainRootView = mainRootView;
    this.removeAds = removeAds;
    this.share = share;
    this.tons = tons;
    this.toolbarContainer = toolbarContainer;
    this.unitsType = unitsType;
    this.volume = volume;
    this.volumeFeet = volumeFeet;
    this.volumeLbs = volumeLbs;
    this.volumeTons = volumeTons;
    this.weightOfMixContainer = weightOfMixContainer;
    this.weightOfMixDefault = weightOfMixDefault;
    this.weightOfMixInput = weightOfMixInput;
    this.weightOfMixText = weightOfMixText;
    this.width = width;
    this.widthText = widthText;
    this.yards1 = yards1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout parameters are not resolved against any
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent gives the inflater its layout parameters, but attaching manually keeps
    // root as the layout's own top view rather than the parent, which bind needs; attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each step sets id before searching, so when the block is left early it still names the view
    // that was missing.
    int id;
    // Labeled block: break missingId skips the return and falls to the error path below. The label
    // and the later String local share a name but live in separate Java namespaces.
    missingId:
    {
      id = R.id.adContainer;
      // findChildViewById searches only the root's descendants and returns null when nothing
      // matches or the root is not a ViewGroup; a match of a different class fails the implicit
      // cast with ClassCastException instead of reaching the null check.
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.areaMeasurementType;
      Spinner areaMeasurementType = ViewBindings.findChildViewById(rootView, id);
      if (areaMeasurementType == null) {
        break missingId;
      }

      id = R.id.calc;
      AppCompatButton calc = ViewBindings.findChildViewById(rootView, id);
      if (calc == null) {
        break missingId;
      }

      // A RelativeLayout container, not a text view; snake_case IDs such as this one map to
      // camel-case fields like calcVolumeCubicFeet.
      id = R.id.calc_volume_cubic_feet;
      RelativeLayout calcVolumeCubicFeet = ViewBindings.findChildViewById(rootView, id);
      if (calcVolumeCubicFeet == null) {
        break missingId;
      }

      id = R.id.clear;
      AppCompatButton clear = ViewBindings.findChildViewById(rootView, id);
      if (clear == null) {
        break missingId;
      }

      id = R.id.depth;
      EditText depth = ViewBindings.findChildViewById(rootView, id);
      if (depth == null) {
        break missingId;
      }

      id = R.id.depth_text;
      TextView depthText = ViewBindings.findChildViewById(rootView, id);
      if (depthText == null) {
        break missingId;
      }

      id = R.id.feet4;
      TextView feet4 = ViewBindings.findChildViewById(rootView, id);
      if (feet4 == null) {
        break missingId;
      }

      id = R.id.lbs;
      TextView lbs = ViewBindings.findChildViewById(rootView, id);
      if (lbs == null) {
        break missingId;
      }

      // lbs and lbs_layout are separate IDs of different types, a TextView and a RelativeLayout;
      // pointing one field at the other's ID would fail the cast.
      id = R.id.lbs_layout;
      RelativeLayout lbsLayout = ViewBindings.findChildViewById(rootView, id);
      if (lbsLayout == null) {
        break missingId;
      }

      id = R.id.length;
      EditText length = ViewBindings.findChildViewById(rootView, id);
      if (length == null) {
        break missingId;
      }

      id = R.id.lengthContainer;
      RelativeLayout lengthContainer = ViewBindings.findChildViewById(rootView, id);
      if (lengthContainer == null) {
        break missingId;
      }

      id = R.id.length_text;
      TextView lengthText = ViewBindings.findChildViewById(rootView, id);
      if (lengthText == null) {
        break missingId;
      }

      // The child search cannot return the root's own view, so the root is cast here instead of
      // looked up; a root that is not a LinearLayout throws ClassCastException partway through
      // binding.
      LinearLayout mainRootView = (LinearLayout) rootView;

      id = R.id.removeAds;
      ImageView removeAds = ViewBindings.findChildViewById(rootView, id);
      if (removeAds == null) {
        break missingId;
      }

      id = R.id.share;
      AppCompatButton share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.tons;
      TextView tons = ViewBindings.findChildViewById(rootView, id);
      if (tons == null) {
        break missingId;
      }

      id = R.id.toolbarContainer;
      LinearLayout toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }

      // Declared as an AppCompatButton while the area selector above is a Spinner; if the layout
      // changes this widget's type, the declared type here must change with it or the cast fails.
      id = R.id.unitsType;
      AppCompatButton unitsType = ViewBindings.findChildViewById(rootView, id);
      if (unitsType == null) {
        break missingId;
      }

      id = R.id.volume;
      TextView volume = ViewBindings.findChildViewById(rootView, id);
      if (volume == null) {
        break missingId;
      }

      id = R.id.volume_feet;
      TextView volumeFeet = ViewBindings.findChildViewById(rootView, id);
      if (volumeFeet == null) {
        break missingId;
      }

      id = R.id.volume_lbs;
      TextView volumeLbs = ViewBindings.findChildViewById(rootView, id);
      if (volumeLbs == null) {
        break missingId;
      }

      id = R.id.volume_tons;
      TextView volumeTons = ViewBindings.findChildViewById(rootView, id);
      if (volumeTons == null) {
        break missingId;
      }

      id = R.id.weightOfMixContainer;
      RelativeLayout weightOfMixContainer = ViewBindings.findChildViewById(rootView, id);
      if (weightOfMixContainer == null) {
        break missingId;
      }

      // The three weight_of_mix views differ in type: the default and the label are TextViews, and
      // the input is an EditText.
      id = R.id.weight_of_mix_default;
      TextView weightOfMixDefault = ViewBindings.findChildViewById(rootView, id);
      if (weightOfMixDefault == null) {
        break missingId;
      }

      id = R.id.weight_of_mix_input;
      EditText weightOfMixInput = ViewBindings.findChildViewById(rootView, id);
      if (weightOfMixInput == null) {
        break missingId;
      }

      id = R.id.weight_of_mix_text;
      TextView weightOfMixText = ViewBindings.findChildViewById(rootView, id);
      if (weightOfMixText == null) {
        break missingId;
      }

      id = R.id.width;
      EditText width = ViewBindings.findChildViewById(rootView, id);
      if (width == null) {
        break missingId;
      }

      id = R.id.width_text;
      TextView widthText = ViewBindings.findChildViewById(rootView, id);
      if (widthText == null) {
        break missingId;
      }

      id = R.id.yards1;
      TextView yards1 = ViewBindings.findChildViewById(rootView, id);
      if (yards1 == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly; the first argument and
      // mainRootView are the same object.
      return new ActivityMainBinding((LinearLayout) rootView, adContainer, areaMeasurementType,
          calc, calcVolumeCubicFeet, clear, depth, depthText, feet4, lbs, lbsLayout, length,
          lengthContainer, lengthText, mainRootView, removeAds, share, tons, toolbarContainer,
          unitsType, volume, volumeFeet, volumeLbs, volumeTons, weightOfMixContainer,
          weightOfMixDefault, weightOfMixInput, weightOfMixText, width, widthText, yards1);
    }
    // getResourceName returns the full package:type/entry form, so a missing depth view yields a
    // message ending in zennetro.asphaltcalculator:id/depth; an ID unknown to these resources
    // throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
