package ru.zalmevia.motivation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.zalmevia.motivation.R;

/**
 * A view binding class for the layout file <code>fragment_auth_intro.xml</code>.
 */
public final class FragmentAuthIntroBinding implements ViewBinding {
  /**
   * All ten children are searched from the outer FrameLayout, so how deeply they are nested does
   * not matter. If an ID appears twice in the tree, whichever view the search meets first is the
   * one bound.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton buttonHaveAccount;

  @NonNull
  public final MaterialButton buttonStart;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final Space spaceBottom;

  @NonNull
  public final Space spaceTop;

  @NonNull
  public final TextInputEditText textInputEditUsername;

  @NonNull
  public final TextInputLayout textInputLayoutUsername;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final View viewBackgroundUsername;

  @NonNull
  public final ConstraintLayout viewContent;

  private FragmentAuthIntroBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton buttonHaveAccount, @NonNull MaterialButton buttonStart,
      @NonNull NestedScrollView nestedScrollView, @NonNull Space spaceBottom,
      @NonNull Space spaceTop, @NonNull TextInputEditText textInputEditUsername,
      @NonNull TextInputLayout textInputLayoutUsername, @NonNull TextView textViewTitle,
      @NonNull View viewBackgroundUsername, @NonNull ConstraintLayout viewContent) {
    this.rootView = rootView;
    this.buttonHaveAccount = buttonHaveAccount;
    this.buttonStart = buttonStart;
    this.nestedScrollView = nestedScrollView;
    this.spaceBottom = spaceBottom;
    this.spaceTop = spaceTop;
    this.textInputEditUsername = textInputEditUsername;
    this.textInputLayoutUsername = textInputLayoutUsername;
    this.textViewTitle = textViewTitle;
    this.viewBackgroundUsername = viewBackgroundUsername;
    this.viewContent = viewContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the {@code fragment_auth_intro.xml} view.
   *
   * @param inflater the LayoutInflater used to inflate and assign the view.
   * @return The binding for the {@link View} object for R.layout.fragment_auth_intro.
   */
  @NonNull
  public static FragmentAuthIntroBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
}

  /**
   * Inflates the {@code fragment_auth_intro.xml} view.
   *
   * @param inflater the LayoutInflater used to inflate and assign the view.
   * @param parent the ViewGroup used as the parent for the view.
   * @param attachToParent whether to attach the inflated view to the {@code parent}. This value
   *    should be {@code false} if there is a root tag defined in R.layout.fragment_auth_intro.
   * @return The binding for the {@link View} object for R.layout.fragment_auth_intro.
   */
  @NonNull
  public static FragmentAuthIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater returns the layout's root rather than the parent, and bind relies
    // on that. The view is attached afterwards only on request, and a null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_auth_intro, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
  }

  /**
   * Binds the {@code fragment_auth_intro.xml} view using the provided root.
   *
   * @param rootView the root view for the inflated {@link View}.
   * @return The binding for the {@link View} object for R.layout.fragment_auth_intro.
   */
  @NonNull
  public static FragmentAuthIntroBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its ID so the error can name it.
    int id;
    // Lookups run in alphabetical order of ID name, which is also the order in which failures are
    // reported. When several IDs are absent, only the first is named, because id is overwritten
    // before each step.
    missingId: {
      id = R.id.buttonHaveAccount;
      MaterialButton buttonHaveAccount = rootView.findViewById(id);
      if (buttonHaveAccount == null) {
        break missingId;
      }

      id = R.id.buttonStart;
      MaterialButton buttonStart = rootView.findViewById(id);
      if (buttonStart == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = rootView.findViewById(id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.spaceBottom;
      Space spaceBottom = rootView.findViewById(id);
      if (spaceBottom == null) {
        break missingId;
      }

      id = R.id.spaceTop;
      Space spaceTop = rootView.findViewById(id);
      if (spaceTop == null) {
        break missingId;
      }

      // The edit text and its TextInputLayout are required separately. A plain EditText under this
      // ID throws ClassCastException on assignment instead of a NullPointerException.
      id = R.id.textInputEditUsername;
      TextInputEditText textInputEditUsername = rootView.findViewById(id);
      if (textInputEditUsername == null) {
        break missingId;
      }

      id = R.id.textInputLayoutUsername;
      TextInputLayout textInputLayoutUsername = rootView.findViewById(id);
      if (textInputLayoutUsername == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = rootView.findViewById(id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.viewBackgroundUsername;
      View viewBackgroundUsername = rootView.findViewById(id);
      if (viewBackgroundUsername == null) {
        break missingId;
      }

      id = R.id.viewContent;
      ConstraintLayout viewContent = rootView.findViewById(id);
      if (viewContent == null) {
        break missingId;
      }

      // Arguments must follow the constructor's order. Swapping the two MaterialButtons or the two
      // Spaces still compiles but binds the wrong views to the fields.
      return new FragmentAuthIntroBinding((FrameLayout) rootView, buttonHaveAccount, buttonStart,
          nestedScrollView, spaceBottom, spaceTop, textInputEditUsername, textInputLayoutUsername,
          textViewTitle, viewBackgroundUsername, viewContent);
    }
    // getResourceName turns the numeric ID into package:type/entry form, so the error names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
