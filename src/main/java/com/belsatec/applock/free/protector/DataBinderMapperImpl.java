/*
 * Resolves an Android layout resource id to the data-binding class that wraps a view inflated from
 * that layout, for the androidx data-binding library to call through the DataBinderMapper
 * contract. A static table, filled once when the class loads, turns each of 51 layout ids into an
 * index from 1 to 51. getDataBinder looks up the index, checks the root view's tag against the
 * expected "layout/<name>_0" string and constructs the matching binding. getLayoutId goes the
 * other way, from a tag to an id checked against the same table. convertBrIdToString names the
 * small set of bindable property ids, and collectDependencies returns two further mappers for the
 * library to consult alongside this one.
 */
package com.belsatec.applock.free.protector;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import app.databinding2.AppItemBinding;
import app.databinding2.AppLockMainBinding;
import app.databinding2.ButtonLayoutBinding;
import app.databinding2.ChangeIconSuccessBinding;
import app.databinding2.CheckableItemBindingImpl;
import app.databinding2.DialogAdAltBinding;
import app.databinding2.DialogAdBinding;
import app.databinding2.DialogBinding;
import app.databinding2.FeatureItemBinding;
import app.databinding2.FingerprintLockBinding;
import app.databinding2.GetStartedBinding;
import app.databinding2.IntruderDetailBinding;
import app.databinding2.IntruderPhotosBinding;
import app.databinding2.ItemCardBindingImpl;
import app.databinding2.ItemCheckBinding;
import app.databinding2.ItemInfoBindingImpl;
import app.databinding2.LoadingProgressBinding;
import app.databinding2.LockPatternBinding;
import app.databinding2.LockPromptBinding;
import app.databinding2.LockScreenBinding2;
import app.databinding2.LockScreenBindingImpl;
import app.databinding2.LockScreenBindingImpl2;
import app.databinding2.LockStatusBindingImpl;
import app.databinding2.LockThemeItemBinding;
import app.databinding2.LockTypeBindingImpl;
import app.databinding2.MainBinding;
import app.databinding2.NativeAdListBindingImpl;
import app.databinding2.NativeAdListBinding2;
import app.databinding2.PermissionSetupBinding;
import app.databinding2.PinLockBinding;
import app.databinding2.PinSetupBindingImpl;
import app.databinding2.PromoDialogBinding;
import app.databinding2.PurchaseBinding;
import app.databinding2.RecommendItemBindingImpl;
import app.databinding2.RootLayoutBinding;
import app.databinding2.SearchListBindingImpl;
import app.databinding2.SecurityAnswerBinding;
import app.databinding2.SecurityQuestionBinding;
import app.databinding2.SecurityQuestionBinding2;
import app.databinding2.SettingsBinding;
import app.databinding2.SettingsBindingImpl;
import app.databinding2.SettingsScreenBinding;
import app.databinding2.SetupPatternLockBinding;
import app.databinding2.SimpleTextBinding;
import app.databinding2.ThemePreviewBinding;
import app.databinding2.ThemePreviewBindingImpl;
import app.databinding2.ThemeSelectBinding;
import app.databinding2.TimeLockDialogBinding;
import app.databinding2.ToolsGridBinding;
import app.databinding2.UsagePermissionBinding;
import app.databinding2.WatchVideoBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * The only state is the static table, which getDataBinder and getLayoutId read and nothing writes
 * after class load. Adding a layout means a table entry plus a switch case with the same index,
 * and neither works without the other.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Maps layout resource ids to the internal binding index used below.
  public static final SparseIntArray layoutIdMap;

  static {
    // Capacity 51 matches the 51 put calls below, so the array need not grow. Indices start at 1
    // because SparseIntArray.get returns 0 for a missing key, so 0 means an unmapped layout in
    // every lookup here.
    layoutIdMap = new SparseIntArray(51);
    // Each value must equal the case label that builds this layout's binding; a mismatch would
    // pair a view with the wrong binding or make its tag check throw. Example: item_app maps to
    // 39, and case 39 expects the tag "layout/item_app_0".
    layoutIdMap.put(R.layout.activity_change_icon, 1);
    layoutIdMap.put(R.layout.activity_change_theme_successfully, 2);
    layoutIdMap.put(R.layout.activity_create_new_pattern, 3);
    layoutIdMap.put(R.layout.activity_create_new_pin, 4);
    layoutIdMap.put(R.layout.activity_create_security_question, 5);
    layoutIdMap.put(R.layout.activity_detail_intruder_photo, 6);
    layoutIdMap.put(R.layout.activity_first_setup_completed, 7);
    layoutIdMap.put(R.layout.activity_guide_information, 8);
    layoutIdMap.put(R.layout.activity_intro, 9);
    layoutIdMap.put(R.layout.activity_list_photo, 10);
    layoutIdMap.put(R.layout.activity_main, 11);
    layoutIdMap.put(R.layout.activity_overlay_validation, 12);
    layoutIdMap.put(R.layout.activity_password_type, 13);
    layoutIdMap.put(R.layout.activity_permissions, 14);
    layoutIdMap.put(R.layout.activity_pin_validation, 15);
    layoutIdMap.put(R.layout.activity_remove_ads, 16);
    layoutIdMap.put(R.layout.activity_security_question, 17);
    layoutIdMap.put(R.layout.activity_select_apps, 18);
    layoutIdMap.put(R.layout.activity_splash, 19);
    // The entries run in alphabetical order of layout name across the activity, dialog, fragment,
    // item, layout and view groups, which keeps each index easy to match to its case.
    layoutIdMap.put(R.layout.dialog_intruder_time, 20);
    layoutIdMap.put(R.layout.dialog_security_question, 21);
    layoutIdMap.put(R.layout.dialog_usage_permission, 22);
    layoutIdMap.put(R.layout.fragment_close_app_notification_dialog, 23);
    layoutIdMap.put(R.layout.fragment_custom_content_dialog, 24);
    layoutIdMap.put(R.layout.fragment_detail_locked_theme_dialog, 25);
    layoutIdMap.put(R.layout.fragment_detail_theme_dialog, 26);
    layoutIdMap.put(R.layout.fragment_feature_recommendation, 27);
    layoutIdMap.put(R.layout.fragment_finger_print_notification_dialog, 28);
    layoutIdMap.put(R.layout.fragment_home, 29);
    layoutIdMap.put(R.layout.fragment_home2, 30);
    layoutIdMap.put(R.layout.fragment_intruders_photos, 31);
    layoutIdMap.put(R.layout.fragment_locked_suggest_app_dialog, 32);
    layoutIdMap.put(R.layout.fragment_security, 33);
    layoutIdMap.put(R.layout.fragment_settings, 34);
    layoutIdMap.put(R.layout.fragment_unlock_dialog, 35);
    layoutIdMap.put(R.layout.fragment_unlock_theme_success, 36);
    layoutIdMap.put(R.layout.fragment_vip_feature, 37);
    layoutIdMap.put(R.layout.fragment_watch_reward_video_dialog, 38);
    layoutIdMap.put(R.layout.item_app, 39);
    layoutIdMap.put(R.layout.item_app_lock_list, 40);
    layoutIdMap.put(R.layout.item_app_small, 41);
    layoutIdMap.put(R.layout.item_icon, 42);
    layoutIdMap.put(R.layout.item_intruders_photo, 43);
    layoutIdMap.put(R.layout.item_locked_list_header, 44);
    layoutIdMap.put(R.layout.item_theme, 45);
    layoutIdMap.put(R.layout.layout_main_actions, 46);
    layoutIdMap.put(R.layout.layout_number_item, 47);
    // Day and night variants of the pattern and PIN views are separate layouts with indices 48 to
    // 51, each built by its own binding class in its own case.
    layoutIdMap.put(R.layout.view_pattern_overlay, 48);
    layoutIdMap.put(R.layout.view_pattern_overlay_night, 49);
    layoutIdMap.put(R.layout.view_pin_enter, 50);
    layoutIdMap.put(R.layout.view_pin_enter_night, 51);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Sized for the two mappers added below. A fresh list with fresh mapper instances is built on
    // every call, so a caller may keep or change the list without affecting this object.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The base-adapters mapper from the data-binding library comes first in the returned list, and
    // the module mapper comes second.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The com.belsatec.hide.module mapper is listed second, and the library receives both as
    // dependencies of this mapper.
    result.add(new com.belsatec.hide.module.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // Converts the resource id to its 1..51 index. An id absent from the table yields 0, skips the
    // block and returns null, so no tag is read for layouts outside this table.
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the root view's tag is examined. A view with no tag throws RuntimeException here,
      // before any case runs, whenever the layout id is in the table.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case has the same shape: compare the tag to "layout/<name>_0" with String.equals,
      // which is false for a non-String tag, then build the binding from the same component and
      // view. Otherwise it throws IllegalArgumentException, naming the layout and quoting the
      // received tag. Only the _0 variant of each layout is accepted.
      switch(localizedLayoutId) {
        case  1: {
          // Example: a root tagged "layout/activity_change_icon_0" yields a
          // NativeAdListBindingImpl, while the same view tagged "layout/activity_change_icon_1"
          // reaches the throw below.
          if("layout/activity_change_icon_0".equals(tag)) {
            return new NativeAdListBindingImpl(bindingComponent, view);
          }
          // The received tag goes into the message, so a view paired with the wrong layout id
          // shows both names in the stack trace.
          throw new IllegalArgumentException("The tag for activity_change_icon is invalid. Received: " + tag);
        }
        case  2: {
          if("layout/activity_change_theme_successfully_0".equals(tag)) {
            return new ChangeIconSuccessBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_theme_successfully is invalid. Received: " + tag);
        }
        case  3: {
          if("layout/activity_create_new_pattern_0".equals(tag)) {
            return new LockPatternBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_new_pattern is invalid. Received: " + tag);
        }
        case  4: {
          if("layout/activity_create_new_pin_0".equals(tag)) {
            return new PinSetupBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_new_pin is invalid. Received: " + tag);
        }
        case  5: {
          if("layout/activity_create_security_question_0".equals(tag)) {
            return new SecurityQuestionBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_security_question is invalid. Received: " + tag);
        }
        case  6: {
          if("layout/activity_detail_intruder_photo_0".equals(tag)) {
            return new IntruderDetailBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_detail_intruder_photo is invalid. Received: " + tag);
        }
        case  7: {
          if("layout/activity_first_setup_completed_0".equals(tag)) {
            // This case builds NativeAdListBinding2, a different class from the
            // NativeAdListBindingImpl of case 1, so the two layouts cannot share a case.
            return new NativeAdListBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_first_setup_completed is invalid. Received: " + tag);
        }
        case  8: {
          if("layout/activity_guide_information_0".equals(tag)) {
            return new PromoDialogBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_guide_information is invalid. Received: " + tag);
        }
        case  9: {
          if("layout/activity_intro_0".equals(tag)) {
            return new GetStartedBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_intro is invalid. Received: " + tag);
        }
        case  10: {
          if("layout/activity_list_photo_0".equals(tag)) {
            return new RootLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_list_photo is invalid. Received: " + tag);
        }
        case  11: {
          if("layout/activity_main_0".equals(tag)) {
            return new MainBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  12: {
          if("layout/activity_overlay_validation_0".equals(tag)) {
            return new SetupPatternLockBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_overlay_validation is invalid. Received: " + tag);
        }
        case  13: {
          if("layout/activity_password_type_0".equals(tag)) {
            return new LockTypeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_password_type is invalid. Received: " + tag);
        }
        case  14: {
          if("layout/activity_permissions_0".equals(tag)) {
            return new PermissionSetupBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_permissions is invalid. Received: " + tag);
        }
        case  15: {
          if("layout/activity_pin_validation_0".equals(tag)) {
            // LockScreenBindingImpl serves only activity_pin_validation. The similarly named
            // LockScreenBinding2 and LockScreenBindingImpl2 are built in cases 48 and 51 for other
            // layouts.
            return new LockScreenBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_pin_validation is invalid. Received: " + tag);
        }
        case  16: {
          if("layout/activity_remove_ads_0".equals(tag)) {
            return new PurchaseBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_remove_ads is invalid. Received: " + tag);
        }
        case  17: {
          if("layout/activity_security_question_0".equals(tag)) {
            // Three security-question layouts use three classes: SecurityQuestionBinding2 in case
            // 5, SecurityQuestionBinding here and SecurityAnswerBinding in case 21.
            return new SecurityQuestionBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_security_question is invalid. Received: " + tag);
        }
        case  18: {
          if("layout/activity_select_apps_0".equals(tag)) {
            return new SearchListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_apps is invalid. Received: " + tag);
        }
        case  19: {
          if("layout/activity_splash_0".equals(tag)) {
            return new LoadingProgressBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  20: {
          if("layout/dialog_intruder_time_0".equals(tag)) {
            return new TimeLockDialogBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_intruder_time is invalid. Received: " + tag);
        }
        case  21: {
          if("layout/dialog_security_question_0".equals(tag)) {
            return new SecurityAnswerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_security_question is invalid. Received: " + tag);
        }
        case  22: {
          if("layout/dialog_usage_permission_0".equals(tag)) {
            return new UsagePermissionBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_usage_permission is invalid. Received: " + tag);
        }
        case  23: {
          if("layout/fragment_close_app_notification_dialog_0".equals(tag)) {
            return new DialogAdAltBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_close_app_notification_dialog is invalid. Received: " + tag);
        }
        case  24: {
          if("layout/fragment_custom_content_dialog_0".equals(tag)) {
            return new DialogBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_custom_content_dialog is invalid. Received: " + tag);
        }
        case  25: {
          if("layout/fragment_detail_locked_theme_dialog_0".equals(tag)) {
            // The two theme dialogs get ThemePreviewBinding here and ThemePreviewBindingImpl in
            // case 26. Each tag picks its own class, and swapping them would hand one layout's
            // view to the other layout's binding.
            return new ThemePreviewBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_detail_locked_theme_dialog is invalid. Received: " + tag);
        }
        case  26: {
          if("layout/fragment_detail_theme_dialog_0".equals(tag)) {
            return new ThemePreviewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_detail_theme_dialog is invalid. Received: " + tag);
        }
        case  27: {
          if("layout/fragment_feature_recommendation_0".equals(tag)) {
            return new RecommendItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_feature_recommendation is invalid. Received: " + tag);
        }
        case  28: {
          if("layout/fragment_finger_print_notification_dialog_0".equals(tag)) {
            return new ItemInfoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_finger_print_notification_dialog is invalid. Received: " + tag);
        }
        case  29: {
          if("layout/fragment_home_0".equals(tag)) {
            // fragment_home builds SettingsBindingImpl, fragment_home2 in case 30 builds
            // SettingsBinding, and fragment_settings in case 34 builds a third class,
            // SettingsScreenBinding.
            return new SettingsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  30: {
          if("layout/fragment_home2_0".equals(tag)) {
            return new SettingsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home2 is invalid. Received: " + tag);
        }
        case  31: {
          if("layout/fragment_intruders_photos_0".equals(tag)) {
            return new IntruderPhotosBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_intruders_photos is invalid. Received: " + tag);
        }
        case  32: {
          if("layout/fragment_locked_suggest_app_dialog_0".equals(tag)) {
            return new LockPromptBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_locked_suggest_app_dialog is invalid. Received: " + tag);
        }
        case  33: {
          if("layout/fragment_security_0".equals(tag)) {
            return new AppLockMainBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_security is invalid. Received: " + tag);
        }
        case  34: {
          if("layout/fragment_settings_0".equals(tag)) {
            return new SettingsScreenBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
        }
        case  35: {
          if("layout/fragment_unlock_dialog_0".equals(tag)) {
            return new DialogAdBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_unlock_dialog is invalid. Received: " + tag);
        }
        case  36: {
          if("layout/fragment_unlock_theme_success_0".equals(tag)) {
            return new ThemeSelectBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_unlock_theme_success is invalid. Received: " + tag);
        }
        case  37: {
          if("layout/fragment_vip_feature_0".equals(tag)) {
            return new FeatureItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vip_feature is invalid. Received: " + tag);
        }
        case  38: {
          if("layout/fragment_watch_reward_video_dialog_0".equals(tag)) {
            return new WatchVideoBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_watch_reward_video_dialog is invalid. Received: " + tag);
        }
        case  39: {
          if("layout/item_app_0".equals(tag)) {
            // The item layouts, cases 39 to 45, go through the same tag check on every call, so
            // each row root needs its own "layout/item_..._0" tag or binding it throws.
            return new CheckableItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_app is invalid. Received: " + tag);
        }
        case  40: {
          if("layout/item_app_lock_list_0".equals(tag)) {
            return new LockStatusBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_app_lock_list is invalid. Received: " + tag);
        }
        case  41: {
          if("layout/item_app_small_0".equals(tag)) {
            return new AppItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_app_small is invalid. Received: " + tag);
        }
        case  42: {
          if("layout/item_icon_0".equals(tag)) {
            return new ItemCheckBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_icon is invalid. Received: " + tag);
        }
        case  43: {
          if("layout/item_intruders_photo_0".equals(tag)) {
            return new ItemCardBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_intruders_photo is invalid. Received: " + tag);
        }
        case  44: {
          if("layout/item_locked_list_header_0".equals(tag)) {
            return new SimpleTextBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_locked_list_header is invalid. Received: " + tag);
        }
        case  45: {
          if("layout/item_theme_0".equals(tag)) {
            return new LockThemeItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_theme is invalid. Received: " + tag);
        }
        case  46: {
          if("layout/layout_main_actions_0".equals(tag)) {
            return new ToolsGridBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_main_actions is invalid. Received: " + tag);
        }
        case  47: {
          if("layout/layout_number_item_0".equals(tag)) {
            return new ButtonLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_number_item is invalid. Received: " + tag);
        }
        case  48: {
          if("layout/view_pattern_overlay_0".equals(tag)) {
            // The day pattern overlay builds LockScreenBinding2. Its tag must end in "_0" like
            // every other case, even though the night form is a separate layout.
            return new LockScreenBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_pattern_overlay is invalid. Received: " + tag);
        }
        case  49: {
          if("layout/view_pattern_overlay_night_0".equals(tag)) {
            // The night pattern overlay builds FingerprintLockBinding, not a night form of case
            // 48's LockScreenBinding2.
            return new FingerprintLockBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_pattern_overlay_night is invalid. Received: " + tag);
        }
        case  50: {
          if("layout/view_pin_enter_0".equals(tag)) {
            return new PinLockBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_pin_enter is invalid. Received: " + tag);
        }
        case  51: {
          if("layout/view_pin_enter_night_0".equals(tag)) {
            // This is the last index in the table; a new layout would take 52 both in the table
            // and here.
            return new LockScreenBindingImpl2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_pin_enter_night is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids absent from the table, because every case from 1 to 51 returns or
    // throws and a mapped id never falls through the switch. A null result tells the caller that
    // this mapper built nothing for the id.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] is never read from an
    // empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and only for mapped layouts. A missing tag throws,
      // while a tag of any value passes.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here, so this overload returns null for mapped and
    // unmapped layouts alike; no index gets a multi-view binding in this method.
    return null;
  }

  /**
   * Turns a root tag "layout/<name>_0" into the id of that layout when this mapper maps it, else 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Rejects null and any tag lacking the "layout/" prefix or the "_0" suffix, so a "_1" variant
    // maps to 0 here just as getDataBinder refuses it.
    if (tag == null || !tag.startsWith("layout/") || !tag.endsWith("_0")) {
      return 0;
    }
    try {
      // substring(7, length - 2) strips the 7-character prefix and the 2-character suffix, so
      // "layout/item_app_0" becomes "item_app", which is then read by reflection as the static int
      // field of R.layout. The prefix ends in '/' and the suffix starts with '_', so they cannot
      // overlap. A tag that passes the check therefore has at least 9 characters and valid
      // indices, while "layout/_0" gives "" and fails in getField.
      int id = R.layout.class.getField(tag.substring(7, tag.length() - 2)).getInt(null);
      // The id is returned only when the table holds it. A layout present in R.layout but absent
      // from the table gives 0, matching the table's 0-for-missing rule.
      return layoutIdMap.get(id) > 0 ? id : 0;
    } catch (ReflectiveOperationException e) {
      return 0;
    }
  }

  /**
   * Names of the property ids the bindings notify: 1 the item, 2 the view model, 3 the one
   * variable of the other bindings (data, model, state, itemInfo).
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Index 0 is "_all", and the array is rebuilt on each call. Example: 2 gives "viewModel",
    // while -1 or 4 fails the range check and gives null.
    String[] keys = {"_all", "item", "viewModel", "data"};
    return localId >= 0 && localId < keys.length ? keys[localId] : null;
  }
}
