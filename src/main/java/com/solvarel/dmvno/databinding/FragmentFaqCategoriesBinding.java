/*
 * Binds a search-and-browse screen whose RelativeLayout root carries twelve required children:
 * input controls, two lists, a toolbar and separate layouts for empty and offline states. Callers
 * get an instance only through inflate or bind, since the constructor is private. bind looks the
 * children up by id in a fixed order and builds the instance only after all twelve are found, so
 * every public field stays non-null for the life of the object. The first missing id aborts
 * binding with a NullPointerException that carries that id's resource name.
 */
package com.solvarel.dmvno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.solvarel.izi.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentFaqCategoriesBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as RelativeLayout, matching the cast made in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button chatWithOperatorButton;

  @NonNull
  public final Button retryButton;

  @NonNull
  public final EditText searchField;

  @NonNull
  public final FrameLayout progress;

  @NonNull
  public final ImageView clearIcon;

  /**
   * noInternetLayout and notFoundLayout are distinct views found under llNoInternet and
   * llNotFound; this binding only holds them and sets no visibility.
   */
  @NonNull
  public final LinearLayout noInternetLayout;

  @NonNull
  public final LinearLayout notFoundLayout;

  @NonNull
  public final LinearLayout toolbarLayout;

  /**
   * There are two separate lists: articlesList is bound to rvFaqArticles and categoriesList to
   * rvFaqCategories, so swapping those ids in bind would swap the list each field reaches.
   */
  @NonNull
  public final RecyclerView articlesList;

  @NonNull
  public final RecyclerView categoriesList;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView notFoundHeader;

  private FragmentFaqCategoriesBinding(@NonNull RelativeLayout rootView,
      @NonNull Button chatWithOperatorButton, @NonNull Button retryButton,
      @NonNull EditText searchField, @NonNull FrameLayout progress, @NonNull ImageView clearIcon,
      @NonNull LinearLayout noInternetLayout, @NonNull LinearLayout notFoundLayout,
      @NonNull LinearLayout toolbarLayout, @NonNull RecyclerView articlesList,
      @NonNull RecyclerView categoriesList, @NonNull Toolbar toolbar,
      @NonNull TextView notFoundHeader) {
    this.rootView = rootView;
    this.chatWithOperatorButton = chatWithOperatorButton;
    this.retryButton = retryButton;
    this.searchField = searchField;
    this.progress = progress;
    this.clearIcon = clearIcon;
    this.noInternetLayout = noInternetLayout;
    this.notFoundLayout = notFoundLayout;
    this.toolbarLayout = toolbarLayout;
    this.articlesList = articlesList;
    this.categoriesList = categoriesList;
    this.toolbar = toolbar;
    this.notFoundHeader = notFoundHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFaqCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment, so the root has no container until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFaqCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root; parent, when given, is used
    // only for layout parameters.
    View root = inflater.inflate(R.layout.fragment_faq_categories, parent, false);
    // A null parent with attachToParent true makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFaqCategoriesBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    // Lookups follow the field declaration order; reordering them changes which id is reported
    // when several views are missing, not whether binding fails.
    missingId: {
      id = R.id.btnChatWithOperator;
      Button chatWithOperatorButton = ViewBindings.findChildViewById(rootView, id);
      if (chatWithOperatorButton == null) {
        break missingId;
      }

      id = R.id.btnRetry;
      Button retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      id = R.id.etSearch;
      EditText searchField = ViewBindings.findChildViewById(rootView, id);
      if (searchField == null) {
        break missingId;
      }

      id = R.id.flProgress;
      FrameLayout progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.ivClear;
      ImageView clearIcon = ViewBindings.findChildViewById(rootView, id);
      if (clearIcon == null) {
        break missingId;
      }

      id = R.id.llNoInternet;
      LinearLayout noInternetLayout = ViewBindings.findChildViewById(rootView, id);
      if (noInternetLayout == null) {
        break missingId;
      }

      id = R.id.llNotFound;
      LinearLayout notFoundLayout = ViewBindings.findChildViewById(rootView, id);
      if (notFoundLayout == null) {
        break missingId;
      }

      id = R.id.llToolbar;
      LinearLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.rvFaqArticles;
      RecyclerView articlesList = ViewBindings.findChildViewById(rootView, id);
      if (articlesList == null) {
        break missingId;
      }

      id = R.id.rvFaqCategories;
      RecyclerView categoriesList = ViewBindings.findChildViewById(rootView, id);
      if (categoriesList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvNotFoundHeader;
      TextView notFoundHeader = ViewBindings.findChildViewById(rootView, id);
      if (notFoundHeader == null) {
        break missingId;
      }

      // This line is reached only after all twelve checks pass; the cast throws ClassCastException
      // if the inflated root is not a RelativeLayout.
      return new FragmentFaqCategoriesBinding((RelativeLayout) rootView, chatWithOperatorButton,
          retryButton, searchField, progress, clearIcon, noInternetLayout, notFoundLayout,
          toolbarLayout, articlesList, categoriesList, toolbar, notFoundHeader);
    }
    // Converts the numeric id into its package:type/entry resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
