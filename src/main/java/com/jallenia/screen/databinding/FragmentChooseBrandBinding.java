/*
 * Declares the brand-choice fragment's binding, with a RecyclerView, a LetterIndexBar and a tip
 * TextView as final fields. The constructor assigns each one after passing zero observable fields
 * to the superclass.
 */
package com.jallenia.screen.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jallenia.screen.weight.LetterIndexBar;
import com.zhy.view.flowlayout.TagFlowLayout;

public abstract class FragmentChooseBrandBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LetterIndexBar letterIndexBar;

  @NonNull
  public final TextView tipText;

  public FragmentChooseBrandBinding(Object _bindingComponent, View _root,
      RecyclerView recyclerView, LetterIndexBar letterIndexBar, TextView tipText,
      TagFlowLayout tagFlowLayout) {
    // The 0 is the number of observable fields this layout registers.
    super(_bindingComponent, _root, 0);
    this.recyclerView = recyclerView;
    this.letterIndexBar = letterIndexBar;
    this.tipText = tipText;
  }
}
