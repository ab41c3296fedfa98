/*
 * Maps the hide module's layout resource ids to their generated data-binding classes. A static
 * table turns each layout id into an index from 1 to 12. getDataBinder uses that index to pick a
 * binding class after checking the root view's tag, and getLayoutId goes the other way, from a tag
 * to a layout id, through the same table. The table is filled once, during class initialization,
 * and is the only state.
 */
package com.belsatec.hide.module;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.AllowDenyBinding;
import app.databinding.ConfirmDialogAltBinding;
import app.databinding.ConfirmDialogBinding;
import app.databinding.EmptyLayoutBinding;
import app.databinding.HidingProgressBinding;
import app.databinding.ImagePickerBinding;
import app.databinding.MainLayoutBinding;
import app.databinding.OptionsToolbarBinding;
import app.databinding.PhotoItemBinding;
import app.databinding.RenameDialogBinding;
import app.databinding.VideoOptionsBinding;
import app.databinding.VideoPlayerBinding;

import com.belsatec.applock.free.protector.R;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Index 0 is left unused because SparseIntArray.get returns 0 for a missing key, so callers read
   * "> 0" as "this mapper owns the layout".
   */
  public static final SparseIntArray layoutIdToIndex = new SparseIntArray(12);

  static {
    // Each index here must match a case in getDataBinder's switch, so adding a layout needs an
    // entry in both places.
    layoutIdToIndex.put(R.layout.activity_home, 1);

    layoutIdToIndex.put(R.layout.dialog_accept_permission, 2);

    layoutIdToIndex.put(R.layout.dialog_delete_file, 3);

    layoutIdToIndex.put(R.layout.dialog_unhide_file, 4);

    layoutIdToIndex.put(R.layout.dilog_rename_file, 5);

    layoutIdToIndex.put(R.layout.fragment_hiding_media, 6);

    layoutIdToIndex.put(R.layout.fragment_photos, 7);

    layoutIdToIndex.put(R.layout.fragment_photos_view, 8);

    layoutIdToIndex.put(R.layout.fragment_select_photos, 9);

    layoutIdToIndex.put(R.layout.fragment_video_preview, 10);

    layoutIdToIndex.put(R.layout.item_media, 11);

    layoutIdToIndex.put(R.layout.item_video_view, 12);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
{
      // The only dependency is the data binding library's base-adapters mapper, returned in a new
      // list on each call.
      ArrayList<DataBinderMapper> result = new ArrayList<>(1);
      result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
      return result;
    }
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int internalId) {
{
      // An id that is not in the table yields 0 and falls through to the null return.
      int localizedLayoutId = layoutIdToIndex.get(internalId);
      if(localizedLayoutId > 0) {
        // A root view with no tag is rejected before any binding is built.
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        switch(localizedLayoutId) {
          case  1: {
            // Only this exact tag is accepted. A view tagged "layout/activity_home_0" gets an
            // EmptyLayoutBinding, and any other tag throws with the received value in the message.
            if ("layout/activity_home_0".equals(tag)) {
              return new EmptyLayoutBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
          }
          case  2: {
            if ("layout/dialog_accept_permission_0".equals(tag)) {
              return new AllowDenyBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_accept_permission is invalid. Received: " + tag);
          }
          case  3: {
            if ("layout/dialog_delete_file_0".equals(tag)) {
              return new ConfirmDialogBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_delete_file is invalid. Received: " + tag);
          }
          case  4: {
            if ("layout/dialog_unhide_file_0".equals(tag)) {
              return new ConfirmDialogAltBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_unhide_file is invalid. Received: " + tag);
          }
          case  5: {
            if ("layout/dilog_rename_file_0".equals(tag)) {
              return new RenameDialogBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dilog_rename_file is invalid. Received: " + tag);
          }
          case  6: {
            if ("layout/fragment_hiding_media_0".equals(tag)) {
              return new HidingProgressBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_hiding_media is invalid. Received: " + tag);
          }
          case  7: {
            if ("layout/fragment_photos_0".equals(tag)) {
              return new MainLayoutBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_photos is invalid. Received: " + tag);
          }
          case  8: {
            if ("layout/fragment_photos_view_0".equals(tag)) {
              return new OptionsToolbarBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_photos_view is invalid. Received: " + tag);
          }
          case  9: {
            if ("layout/fragment_select_photos_0".equals(tag)) {
              return new ImagePickerBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_select_photos is invalid. Received: " + tag);
          }
          case  10: {
            if ("layout/fragment_video_preview_0".equals(tag)) {
              return new VideoOptionsBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_video_preview is invalid. Received: " + tag);
          }
          case  11: {
            if ("layout/item_media_0".equals(tag)) {
              return new PhotoItemBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_media is invalid. Received: " + tag);
          }
          case  12: {
            if ("layout/item_video_view_0".equals(tag)) {
              return new VideoPlayerBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_video_view is invalid. Received: " + tag);
          }
        }
      }
      // Reached only for ids outside the table, since every index from 1 to 12 has a case that
      // returns or throws.
      return null;
    }
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int internalId) {
{
      // Uses the same lookup as the single-view overload. It throws only for a known layout whose
      // first view has no tag; in every other case it returns null.
      int localizedLayoutId = layoutIdToIndex.get(internalId);
      if(localizedLayoutId > 0) {
        if(views != null && views.length != 0 && views[0].getTag() == null) {
          throw new RuntimeException("view must have a tag");
        }
        return null;
      }
      return null;
    }
  }

  /**
   * Turns a root tag "layout/<name>_0" into the id of that layout when this mapper maps it, else 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Null or malformed tags return 0 before any reflection. Because "/" and "_" differ, a tag
    // that passes both checks has at least 9 characters, which keeps the substring bounds below
    // valid.
    if (tag == null || !tag.startsWith("layout/") || !tag.endsWith("_0")) {
      return 0;
    }
    try {
      // Drops the 7 characters of "layout/" and the trailing "_0", then reads the R.layout field
      // of that name, so "layout/item_media_0" reads the field item_media. A name with no such
      // field throws, and the catch returns 0.
      int id = R.layout.class.getField(tag.substring(7, tag.length() - 2)).getInt(null);
      return layoutIdToIndex.get(id) > 0 ? id : 0;
    } catch (ReflectiveOperationException e) {
      return 0;
    }
  }

  /**
   * The hide module's layouts declare no variables; 0 is the id of every property.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Any id other than 0 gives null.
    return localId == 0 ? "_all" : null;
  }
}
