package com.mc.cpyr.module_magic_camera.view.dialog;

import android.animation.Animator;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dn.vi.app.scaffold.LightDialogBindingFragment;
import com.mc.cpyr.module_magic_camera.databinding.MagicFragmentToastDialogBinding;

import com.dn.vi.app.base.view.drawable.SimpleRoundDrawable;
import unnamed.Dimensions;
import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata(bv = {1, 0, 3}, d1 = {"\u0000R\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0000\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010\b\n\u0002\b\u0003\n\u0002\u0010\u000b\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\u0005\u0018\u0000 \"2\u00020\u0001:\u0001\"B\u0007\u00a2\u0006\u0004\b!\u0010\u000fJ\u0019\u0010\u0005\u001a\u00020\u00042\b\u0010\u0003\u001a\u0004\u0018\u00010\u0002H\u0016\u00a2\u0006\u0004\b\u0005\u0010\u0006J#\u0010\f\u001a\u0004\u0018\u00010\u000b2\u0006\u0010\b\u001a\u00020\u00072\b\u0010\n\u001a\u0004\u0018\u00010\tH\u0016\u00a2\u0006\u0004\b\f\u0010\rJ\u000f\u0010\u000e\u001a\u00020\u0004H\u0016\u00a2\u0006\u0004\b\u000e\u0010\u000fR\u0016\u0010\u0011\u001a\u00020\u00108\u0002@\u0002X\u0082.\u00a2\u0006\u0006\n\u0004\b\u0011\u0010\u0012R\u0016\u0010\u0016\u001a\u00020\u00138T@\u0014X\u0094\u0004\u00a2\u0006\u0006\u001a\u0004\b\u0014\u0010\u0015R\u0016\u0010\u001a\u001a\u00020\u00178T@\u0014X\u0094\u0004\u00a2\u0006\u0006\u001a\u0004\b\u0018\u0010\u0019R\u0016\u0010\u001c\u001a\u00020\u001b8\u0002@\u0002X\u0082\u000e\u00a2\u0006\u0006\n\u0004\b\u001c\u0010\u001dR\u0016\u0010\u001f\u001a\u00020\u001e8\u0002@\u0002X\u0082\u000e\u00a2\u0006\u0006\n\u0004\b\u001f\u0010 \u00a8\u0006#"}, d2 = {"Lcom/mc/cpyr/module_magic_camera/view/dialog/ToastResultDialog;", "Lcom/dn/vi/app/scaffold/LightDialogBindingFragment;", "Landroid/os/Bundle;", "savedInstanceState", "", "onActivityCreated", "(Landroid/os/Bundle;)V", "Landroid/view/LayoutInflater;", "inflater", "Landroid/view/ViewGroup;", "container", "Landroidx/databinding/ViewDataBinding;", "onCreateRootBinding", "(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;)Landroidx/databinding/ViewDataBinding;", "onStart", "()V", "Lcom/mc/cpyr/module_magic_camera/databinding/MagicFragmentToastDialogBinding;", "binding", "Lcom/mc/cpyr/module_magic_camera/databinding/MagicFragmentToastDialogBinding;", "Landroid/graphics/drawable/Drawable;", "getDialogBackgroundDrawable", "()Landroid/graphics/drawable/Drawable;", "dialogBackgroundDrawable", "", "getDialogWindowWidth", "()I", "dialogWindowWidth", "", "result", "Z", "", "toast", "Ljava/lang/String;", "<init>", "Companion", "module_magic_camera_release"}, k = 1, mv = {1, 1, 15})
public final class ToastResultDialog extends LightDialogBindingFragment {
   @NotNull
   public static final String TOAST_RESULT = "toast_result";
   @NotNull
   public static final String TOAST_TIPS = "toast_param";
   @NotNull
   public static final ToastResultDialog.Companion Companion = new ToastResultDialog.Companion(null);
   public MagicFragmentToastDialogBinding binding;
   public String toast = "";
   public boolean result = true;

   @Override
   @NotNull
   public Drawable getDialogBackgroundDrawable() {
      SimpleRoundDrawable drawable = new SimpleRoundDrawable(this.getContext(), (int)3424789026L);
      Context context = this.getContext();
      if (context != null) {
         Intrinsics.checkNotNullExpressionValue(context, "ctx");
         drawable.setRoundRadius(Dimensions.dip(context, 12));
      }

      return (Drawable)drawable;
   }

   @Override
   public void onActivityCreated(@Nullable Bundle savedInstanceState) {
      super.onActivityCreated(savedInstanceState);
      Bundle arguments = this.getArguments();
      if (arguments != null) {
         Bundle args = arguments;
         String tips = args.getString("toast_param", "");
         Intrinsics.checkNotNullExpressionValue(tips, "getString(TOAST_TIPS, \"\")");
         this.toast = tips;
         this.result = args.getBoolean("toast_result", true);
      }

      MagicFragmentToastDialogBinding binding = this.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
      }

      TextView magicToastTips = binding.magicToastTips;
      Intrinsics.checkNotNullExpressionValue(magicToastTips, "binding.magicToastTips");
      magicToastTips.setText(this.toast);
      if (!this.result) {
         binding = this.binding;
         if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
         }

         binding.magicToastAnim.setAnimation("toast_fail_anim.json");
      } else {
         binding = this.binding;
         if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
         }

         binding.magicToastAnim.setAnimation("toast_suc_anim.json");
      }

      binding = this.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
      }

      binding.magicToastAnim.playAnimation();
      binding = this.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
      }

      binding.magicToastAnim.addAnimatorListener(new Animator.AnimatorListener() {
         public void onAnimationRepeat(@Nullable Animator animation) {
         }

         public void onAnimationEnd(@Nullable Animator animation) {
            ToastResultDialog.this.dismissAllowingStateLoss();
         }

         public void onAnimationCancel(@Nullable Animator animation) {
         }

         public void onAnimationStart(@Nullable Animator animation) {
         }
      });
   }

   @Override
   @Nullable
   public ViewDataBinding onCreateRootBinding(@NotNull LayoutInflater inflater, @Nullable ViewGroup container) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      MagicFragmentToastDialogBinding inflated = MagicFragmentToastDialogBinding.inflate(inflater, container, false);
      Intrinsics.checkNotNullExpressionValue(inflated, "MagicFragmentToastDialog…flater, container, false)");
      this.binding = inflated;
      if (inflated == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
      }

      return (ViewDataBinding)inflated;
   }

   @Override
   public void onStart() {
      super.onStart();
      Dialog dialog = this.getDialog();
      Window window = dialog != null ? dialog.getWindow() : null;
      WindowManager.LayoutParams params = window != null ? window.getAttributes() : null;
      if (params != null) {
         params.dimAmount = 0.0F;
      }

      if (window != null) {
         window.setAttributes(params);
      }

   }

   @Override
   public int getDialogWindowWidth() {
      return -2;
   }

   /** The companion's newInstance as Kotlin callers reach it (what @JvmStatic gives). */
   @NotNull
   public static ToastResultDialog newInstance(@NotNull String toast, boolean result) {
      return Companion.newInstance(toast, result);
   }

   public static final class Companion {
      @NotNull
      public final ToastResultDialog newInstance(@NotNull String toast, boolean result) {
         Intrinsics.checkNotNullParameter(toast, "toast");
         Bundle bundle = new Bundle();
         bundle.putString("toast_param", toast);
         bundle.putBoolean("toast_result", result);
         ToastResultDialog dialog = new ToastResultDialog();
         dialog.setArguments(bundle);
         return dialog;
      }

      public Companion() {
      }

      public Companion(DefaultConstructorMarker constructorMarker) {
         this();
      }
   }
}
