/*
 * Gives typed access to the views of the personal data layout. inflate builds the tree from
 * R.layout.fragment_personal_data and passes its root to bind. bind looks up each required id
 * under that root and throws at the first one missing, and the private constructor then stores the
 * results in final fields. One field, viewRoot, is not searched for but is the root itself, so it
 * and getRoot return the same LinearLayout.
 */
package ru.zalmevia.motivation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import ru.zalmevia.motivation.R;

/**
 * bind is the only way to obtain an instance, since the constructor is private, and every field it
 * sets is non-null.
 */
public final class FragmentPersonalDataBinding implements ViewBinding {
  /**
   * Same object as viewRoot, because bind casts rootView to LinearLayout for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView cardViewEmail;

  @NonNull
  public final MaterialCardView cardViewName;

  @NonNull
  public final TextView deleteAccount;

  @NonNull
  public final EditText email;

  @NonNull
  public final EditText name;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RadioButton rbMan;

  @NonNull
  public final RadioButton rbWoman;

  @NonNull
  public final Button save;

  @NonNull
  public final MaterialCardView saveGroup;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final MaterialTextView textViewBirthDate;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView viewBack;

  @NonNull
  public final LinearLayout viewBirthDate;

  @NonNull
  public final LinearLayout viewContent;

  /**
   * Held as a public field as well as through getRoot. bind takes it from the root itself rather
   * than searching for it.
   */
  @NonNull
  public final LinearLayout viewRoot;

  @NonNull
  public final LinearLayout viewSex;

  /**
   * The parameter order must match the call in bind, since many parameters share a type, such as
   * the LinearLayout ones at the end. A swap would compile and put the wrong view in a field.
   */
  private FragmentPersonalDataBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView cardViewEmail, @NonNull MaterialCardView cardViewName,
      @NonNull TextView deleteAccount, @NonNull EditText email, @NonNull EditText name,
      @NonNull ProgressBar progressBar, @NonNull RadioButton rbMan, @NonNull RadioButton rbWoman,
      @NonNull Button save, @NonNull MaterialCardView saveGroup, @NonNull ScrollView scrollView,
      @NonNull MaterialTextView textViewBirthDate, @NonNull Toolbar toolbar,
      @NonNull ImageView viewBack, @NonNull LinearLayout viewBirthDate,
      @NonNull LinearLayout viewContent, @NonNull LinearLayout viewRoot,
      @NonNull LinearLayout viewSex) {
    this.rootView = rootView;
    this.cardViewEmail = cardViewEmail;
    this.cardViewName = cardViewName;
    this.deleteAccount = deleteAccount;
    this.email = email;
    this.name = name;
    this.progressBar = progressBar;
    this.rbMan = rbMan;
    this.rbWoman = rbWoman;
    this.save = save;
    this.saveGroup = saveGroup;
    this.scrollView = scrollView;
    this.textViewBirthDate = textViewBirthDate;
    this.toolbar = toolbar;
    this.viewBack = viewBack;
    this.viewBirthDate = viewBirthDate;
    this.viewContent = viewContent;
    this.viewRoot = viewRoot;
    this.viewSex = viewSex;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPersonalDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must not be null, because addView is called on it. When
   * attachToParent is false, parent still shapes the root's layout params.
   */
  @NonNull
  public static FragmentPersonalDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false because LayoutInflater returns the parent when it attaches. Adding
    // the view afterwards keeps root as the layout's own top view for bind.
    View root = inflater.inflate(R.layout.fragment_personal_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPersonalDataBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, reported below.
    int id;
    missingId: {
      id = R.id.cardViewEmail;
      MaterialCardView cardViewEmail = ViewBindings.findChildViewById(rootView, id);
      if (cardViewEmail == null) {
        break missingId;
      }

      id = R.id.cardViewName;
      MaterialCardView cardViewName = ViewBindings.findChildViewById(rootView, id);
      if (cardViewName == null) {
        break missingId;
      }

      id = R.id.deleteAccount;
      TextView deleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccount == null) {
        break missingId;
      }

      id = R.id.email;
      EditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.name;
      EditText name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rbMan;
      RadioButton rbMan = ViewBindings.findChildViewById(rootView, id);
      if (rbMan == null) {
        break missingId;
      }

      id = R.id.rbWoman;
      RadioButton rbWoman = ViewBindings.findChildViewById(rootView, id);
      if (rbWoman == null) {
        break missingId;
      }

      id = R.id.save;
      Button save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.saveGroup;
      MaterialCardView saveGroup = ViewBindings.findChildViewById(rootView, id);
      if (saveGroup == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.textViewBirthDate;
      MaterialTextView textViewBirthDate = ViewBindings.findChildViewById(rootView, id);
      if (textViewBirthDate == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewBack;
      ImageView viewBack = ViewBindings.findChildViewById(rootView, id);
      if (viewBack == null) {
        break missingId;
      }

      id = R.id.viewBirthDate;
      LinearLayout viewBirthDate = ViewBindings.findChildViewById(rootView, id);
      if (viewBirthDate == null) {
        break missingId;
      }

      id = R.id.viewContent;
      LinearLayout viewContent = ViewBindings.findChildViewById(rootView, id);
      if (viewContent == null) {
        break missingId;
      }

      // findChildViewById looks only among the root's descendants and would not match the root's
      // own id, so viewRoot is taken by casting rootView. A root that is not a LinearLayout fails
      // here before viewSex is looked up.
      LinearLayout viewRoot = (LinearLayout) rootView;

      id = R.id.viewSex;
      LinearLayout viewSex = ViewBindings.findChildViewById(rootView, id);
      if (viewSex == null) {
        break missingId;
      }

      return new FragmentPersonalDataBinding((LinearLayout) rootView, cardViewEmail, cardViewName,
          deleteAccount, email, name, progressBar, rbMan, rbWoman, save, saveGroup, scrollView,
          textViewBirthDate, toolbar, viewBack, viewBirthDate, viewContent, viewRoot, viewSex);
    }
    // id holds the id that failed, and getResourceName turns it into package:type/name, such as
    // ru.zalmevia.motivation:id/viewSex.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views surface as an unchecked NullPointerException naming the resource, never as a
    // null return, so callers need no null check on the result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
