/*
 * Binds the dialog_view_ads layout to a message TextView, two Buttons and a ProgressBar under a
 * LinearLayout root. inflate builds the tree and passes the root to bind, which finds each view in
 * field order. bind either returns a binding holding all of them or throws a NullPointerException
 * naming the first missing ID.
 */
package zennetro.asphaltcalculator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import zennetro.asphaltcalculator.R;

public final class DialogViewAdsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView adsMessage;

  /**
   * Bound from R.id.remove_ads, not R.id.removeAds; the camel-case ID is the ImageView bound by
   * ActivityMainBinding.
   */
  @NonNull
  public final Button removeAds;

  @NonNull
  public final ProgressBar removeAdsQuery;

  @NonNull
  public final Button restorePurch;

  private DialogViewAdsBinding(@NonNull LinearLayout rootView, @NonNull TextView adsMessage,
      @NonNull Button removeAds, @NonNull ProgressBar removeAdsQuery,
      @NonNull Button restorePurch) {
    this.rootView = rootView;
    this.adsMessage = adsMessage;
    this.removeAds = removeAds;
    this.removeAdsQuery = removeAdsQuery;
    this.restorePurch = restorePurch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogViewAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogViewAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attaching is done separately so that bind
    // receives the dialog layout's own root, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_view_ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogViewAdsBinding bind(@NonNull View rootView) {
    int id;
    missingId:
    {
      id = R.id.adsMessage;
      TextView adsMessage = ViewBindings.findChildViewById(rootView, id);
      if (adsMessage == null) {
        break missingId;
      }

      id = R.id.remove_ads;
      Button removeAds = ViewBindings.findChildViewById(rootView, id);
      if (removeAds == null) {
        break missingId;
      }

      id = R.id.removeAdsQuery;
      ProgressBar removeAdsQuery = ViewBindings.findChildViewById(rootView, id);
      if (removeAdsQuery == null) {
        break missingId;
      }

      id = R.id.restore_purch;
      Button restorePurch = ViewBindings.findChildViewById(rootView, id);
      if (restorePurch == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all four lookups succeed; any other root type
      // throws ClassCastException.
      return new DialogViewAdsBinding((LinearLayout) rootView, adsMessage, removeAds,
          removeAdsQuery, restorePurch);
    }
    // Reached only through a break, so id still holds the lookup that failed; a missing progress
    // bar gives a message ending in :id/removeAdsQuery.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
