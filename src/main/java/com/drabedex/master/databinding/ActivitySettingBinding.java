/*
 * Wraps the settings screen layout, whose root is a LinearLayout, in an object that keeps direct
 * references to a back icon, two text views and seven SettingBar rows. Both inflate methods build
 * the view tree and pass it to bind, and callers that already hold an inflated tree can call bind
 * themselves. bind looks each of the ten children up once, so later code reads fields instead of
 * searching the tree. It throws rather than return a binding with any null field.
 */
package com.drabedex.master.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.drabedex.master.R;
import com.drabedex.master.widget.SettingBar;

import unnamed.ResourceStrings;

public final class ActivitySettingBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final SettingBar settingInfoList;

  @NonNull
  public final SettingBar settingPermissions;

  @NonNull
  public final SettingBar settingPolicy;

  @NonNull
  public final SettingBar settingProtocol;

  @NonNull
  public final SettingBar settingPush;

  @NonNull
  public final SettingBar settingSdkList;

  @NonNull
  public final SettingBar settingSystem;

  @NonNull
  public final TextView tvExit;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, after it has checked that every argument is
   * non-null.
   */
  private ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull SettingBar settingInfoList, @NonNull SettingBar settingPermissions,
      @NonNull SettingBar settingPolicy, @NonNull SettingBar settingProtocol,
      @NonNull SettingBar settingPush, @NonNull SettingBar settingSdkList,
      @NonNull SettingBar settingSystem, @NonNull TextView tvExit, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.settingInfoList = settingInfoList;
    this.settingPermissions = settingPermissions;
    this.settingPolicy = settingPolicy;
    this.settingProtocol = settingProtocol;
    this.settingPush = settingPush;
    this.settingSdkList = settingSdkList;
    this.settingSystem = settingSystem;
    this.tvExit = tvExit;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent is null here, but attachToParent is false, so the null parent is never
    // dereferenced and the root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, because LayoutInflater returns the parent rather
    // than the new root when it attaches, and bind must receive the layout's own root. A non-null
    // parent still supplies layout parameters for the root. When attachToParent is true, parent
    // must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each failed lookup breaks to one shared error path with id still holding the resource that
    // was not found. Reaching the return means all ten lookups succeeded.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.setting_info_list;
      SettingBar settingInfoList = rootView.findViewById(id);
      if (settingInfoList == null) {
        break missingId;
      }

      id = R.id.setting_permissions;
      SettingBar settingPermissions = rootView.findViewById(id);
      if (settingPermissions == null) {
        break missingId;
      }

      id = R.id.setting_policy;
      SettingBar settingPolicy = rootView.findViewById(id);
      if (settingPolicy == null) {
        break missingId;
      }

      id = R.id.setting_protocol;
      SettingBar settingProtocol = rootView.findViewById(id);
      if (settingProtocol == null) {
        break missingId;
      }

      id = R.id.setting_push;
      SettingBar settingPush = rootView.findViewById(id);
      if (settingPush == null) {
        break missingId;
      }

      id = R.id.setting_sdk_list;
      SettingBar settingSdkList = rootView.findViewById(id);
      if (settingSdkList == null) {
        break missingId;
      }

      id = R.id.setting_system;
      SettingBar settingSystem = rootView.findViewById(id);
      if (settingSystem == null) {
        break missingId;
      }

      id = R.id.tv_exit;
      TextView tvExit = rootView.findViewById(id);
      if (tvExit == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes bind was given the layout's LinearLayout root. Any other view type throws
      // ClassCastException here.
      return new ActivitySettingBinding((LinearLayout) rootView, ivBack, settingInfoList,
          settingPermissions, settingPolicy, settingProtocol, settingPush, settingSdkList,
          settingSystem, tvExit, tvTitle);
    }
    // getResourceName turns the numeric id into its full package:type/name form. For example, a
    // missing back icon is reported as com.drabedex.master:id/iv_back, placed after the decoded
    // prefix in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(ResourceStrings.decode("").concat(missingId));
  }
}
