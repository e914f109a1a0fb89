/*
 * Typed binding for phrase_fragment_phrase: one final field per view with an id, plus static bind
 * and inflate helpers. The fields are filled once by the constructor, called from
 * PhraseFragmentPhraseBindingImpl, which finds the views. Every helper ends in ViewDataBinding's
 * bind or inflateInternal with this layout id and casts the result to this type; the overloads
 * without a component pass DataBindingUtil's default component.
 */
package com.mc.cpyr.module_phrase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.module_phrase.R;

/**
 * Binding for phrase_fragment_phrase, exposing its id'd views. The layout declares no variables.
 */
public abstract class PhraseFragmentPhraseBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout phraseAdLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView phraseAnswerRecycler;

  @NonNull
  public final android.widget.FrameLayout phraseContentLayout;

  @NonNull
  public final android.widget.TextView phraseDayRemainingCountTv;

  @NonNull
  public final android.widget.ImageView phraseDayRewardIv;

  @NonNull
  public final android.widget.TextView phraseDayRewardRemainingCountTv;

  @NonNull
  public final android.widget.FrameLayout phraseHeader;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView phraseRecycler;

  /**
   * The layout's root view, the same object as the binding's root.
   */
  @NonNull
  public final android.widget.FrameLayout phraseRootLayout;

  @NonNull
  public final android.widget.TextView phraseTotalRightCountTv;

  /**
   * _localFieldCount is the number of observable fields the binding watches; the views arrive in
   * the same order as the fields.
   */
  public PhraseFragmentPhraseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout phraseAdLayout,
      androidx.recyclerview.widget.RecyclerView phraseAnswerRecycler,
      android.widget.FrameLayout phraseContentLayout,
      android.widget.TextView phraseDayRemainingCountTv,
      android.widget.ImageView phraseDayRewardIv,
      android.widget.TextView phraseDayRewardRemainingCountTv,
      android.widget.FrameLayout phraseHeader,
      androidx.recyclerview.widget.RecyclerView phraseRecycler,
      android.widget.FrameLayout phraseRootLayout,
      android.widget.TextView phraseTotalRightCountTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.phraseAdLayout = phraseAdLayout;
    this.phraseAnswerRecycler = phraseAnswerRecycler;
    this.phraseContentLayout = phraseContentLayout;
    this.phraseDayRemainingCountTv = phraseDayRemainingCountTv;
    this.phraseDayRewardIv = phraseDayRewardIv;
    this.phraseDayRewardRemainingCountTv = phraseDayRewardRemainingCountTv;
    this.phraseHeader = phraseHeader;
    this.phraseRecycler = phraseRecycler;
    this.phraseRootLayout = phraseRootLayout;
    this.phraseTotalRightCountTv = phraseTotalRightCountTv;
  }

  /**
   * The root must carry the layout tag that DataBinderMapperImpl checks, or the mapper throws.
   */
  public static PhraseFragmentPhraseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PhraseFragmentPhraseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot works as in LayoutInflater: when true the layout is added to root at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PhraseFragmentPhraseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the mapper returns this layout's binding class for this layout id.
    return (PhraseFragmentPhraseBinding)bind(component, view, R.layout.phrase_fragment_phrase);
  }

  @Deprecated
  @NonNull
  public static PhraseFragmentPhraseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (PhraseFragmentPhraseBinding)inflateInternal(inflater, R.layout.phrase_fragment_phrase, root, attachToRoot, component);
  }

  @NonNull
  public static PhraseFragmentPhraseBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PhraseFragmentPhraseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (PhraseFragmentPhraseBinding)inflateInternal(inflater, R.layout.phrase_fragment_phrase, null, false, component);
  }
}
