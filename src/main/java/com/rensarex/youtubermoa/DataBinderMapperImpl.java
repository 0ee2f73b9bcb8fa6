/*
 * Maps a layout id to the binding class for that layout's inflated view. It first checks that the
 * root view's tag names the same layout. Each case pairs one layout with one binding constructor,
 * and several binding classes are named unlike their layouts. An id outside the table gives null
 * instead of an error.
 */
package com.rensarex.youtubermoa;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rensarex.youtubermoa.binding.AppBarToolbarBindingImpl;
import com.rensarex.youtubermoa.binding.CategoryChannelBindingImpl;
import com.rensarex.youtubermoa.binding.CategoryVideoBindingImpl;
import com.rensarex.youtubermoa.binding.ChannelDetailBindingImpl;
import com.rensarex.youtubermoa.binding.ChannelItemBinding;
import com.rensarex.youtubermoa.binding.NativeAdBindingImpl;
import com.rensarex.youtubermoa.binding.PopularVideoBindingImpl;
import com.rensarex.youtubermoa.binding.RootBindingImpl;
import com.rensarex.youtubermoa.binding.SubscriptionListBinding;

/**
 * The app's data-binding layouts and their binding classes, as the data-binding compiler
 * generates it: the layout's root view carries the tag "layout/<layout name>_0".
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    Object tag = view.getTag();
    switch (layoutId) {
      case R.layout.app_bar_toolbar:
        checkTag(tag, "app_bar_toolbar");
        return new AppBarToolbarBindingImpl(component, view);
      case R.layout.channel_header_item:
        checkTag(tag, "channel_header_item");
        return new ChannelItemBinding(component, view);
      case R.layout.fragment_backpress_dialog:
        checkTag(tag, "fragment_backpress_dialog");
        return new NativeAdBindingImpl(component, view);
      case R.layout.fragment_category_channel:
        checkTag(tag, "fragment_category_channel");
        return new CategoryChannelBindingImpl(component, view);
      case R.layout.fragment_category_video:
        checkTag(tag, "fragment_category_video");
        return new CategoryVideoBindingImpl(component, view);
      case R.layout.fragment_channel_detail:
        checkTag(tag, "fragment_channel_detail");
        return new ChannelDetailBindingImpl(component, view);
      case R.layout.fragment_launcher:
        checkTag(tag, "fragment_launcher");
        return new RootBindingImpl(component, view);
      case R.layout.fragment_popular_video:
        checkTag(tag, "fragment_popular_video");
        return new PopularVideoBindingImpl(component, view);
      case R.layout.fragment_subscription:
        checkTag(tag, "fragment_subscription");
        return new SubscriptionListBinding(component, view);
      // Layouts without data binding end here, and the caller gets null.
      default:
        return null;
    }
  }

  private static void checkTag(Object tag, String layoutName) {
    // For fragment_launcher the expected tag is layout/fragment_launcher_0. Calling equals on the
    // built string means a null tag is simply unequal instead of throwing, and the message then
    // reads Received: null.
    if (!("layout/" + layoutName + "_0").equals(tag)) {
      throw new IllegalArgumentException("The tag for " + layoutName + " is invalid. Received: " + tag);
    }
  }
}
