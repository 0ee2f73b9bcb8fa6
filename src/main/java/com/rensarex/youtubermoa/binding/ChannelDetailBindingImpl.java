/*
 * Fills a channel detail screen from a ChannelDetailViewModel. Two LiveData sources, the banner
 * URL and the paged playlist items, are observed in slots 0 and 1. Title, description, subscriber
 * count and avatar URL are read through plain getters. Each dirty bit gates only the expressions
 * that depend on it, so a banner update reloads just the banner image and a playlist update just
 * resets the list. The debug flag that governs the subscriber count and its label is applied only
 * on a full rebind.
 */
package com.rensarex.youtubermoa.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.paging.PagedList;

import com.google.api.services.youtube.model.PlaylistItem;
import com.rensarex.toptube.frontend.channeldetail.ChannelDetailViewModel;
import com.rensarex.youtubermoa.FeatureFlags;
import com.rensarex.youtubermoa.R;

public class ChannelDetailBindingImpl extends ChannelDetailBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.infoLayout, 8);
        // infoLayout and divider are found by id into slots 8 and 9; slots 0 to 7 come from
        // binding tags.
        sViewsWithIds.put(R.id.divider, 9);
    }
    // views
    private final NestedScrollView scrollLayout;

    public ChannelDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ChannelDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for the banner LiveData and 1 for the playlist LiveData. Array
        // order differs from parameter order, so slot 7 is the RecyclerView and slot 3 is the
        // title.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[9]
            , (android.widget.RelativeLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.bannerImage.setTag(null);
        this.description.setTag(null);
        // Only the tagged views have their tags cleared; infoLayout and divider, found by id, are
        // left alone.
        this.scrollLayout = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollLayout.setTag(null);
        this.playlistList.setTag(null);
        this.subscriberCount.setTag(null);
        this.label.setTag(null);
        this.avatarImage.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is the full-rebind bit, and it is the only cause that reapplies the
                // debug-flag visibility.
                mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These slot numbers must match the indices passed to updateLiveDataRegistration in
        // executeBindings: 0 for the banner and 1 for the playlist.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBanner((LiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewModelPlaylist((LiveData<PagedList<PlaylistItem>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBanner(LiveData<String> ViewModelBanner, int fieldId) {
        switch (fieldId) {
            case com.rensarex.youtubermoa.BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelPlaylist(LiveData<PagedList<PlaylistItem>> ViewModelPlaylist, int fieldId) {
        switch (fieldId) {
            case com.rensarex.youtubermoa.BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (com.rensarex.youtubermoa.BR.viewModel == variableId) {
            setViewModel((ChannelDetailViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(ChannelDetailViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x4 sits in all three masks 0xd, 0xc and 0xe, so a new model refreshes every
            // model-derived view but not the debug visibility.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.rensarex.youtubermoa.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // flag bits: 0x1 banner, 0x2 playlist, 0x4 view model, 0x8 full rebind
        ChannelDetailViewModel viewModel = this.viewModel;
        String banner = null;
        PagedList<PlaylistItem> playlistGetValue = null;
        String descriptionJavaLangStringViewModelGetChannelDescription = null;
        String subscriberCountJavaLangStringValueOfViewModelGetSubscriberCount = null;
        String titleJavaLangStringViewModelGetChannelTitle = null;
        String thumbnailUrl = null;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd covers banner, model or full rebind. Example: a new banner URL sets only 0x1;
            // 0x1 & 0xd is 1, so this block runs, while 0x1 & 0xc and 0x1 & 0xe are 0, leaving
            // title and playlist untouched.
            if ((dirtyFlags & 0xdL) != 0) {
                LiveData<String> bannerUrl = null;
                if (viewModel != null) {
                    // read viewModel.banner
                    bannerUrl = viewModel.getBannerUrl();
                }
                updateLiveDataRegistration(0, bannerUrl);

                if (bannerUrl != null) {
                    // read viewModel.banner.value
                    banner = bannerUrl.getValue();
                }
            }

            // 0xc covers model or full rebind only: these getters are not observed, so later
            // changes to their values reach the views only after a new model or invalidateAll.
            if ((dirtyFlags & 0xcL) != 0) {
                long viewModelGetSubscriberCount = 0L;
                if (viewModel != null) {
                    // read viewModel.channelTitle
                    titleJavaLangStringViewModelGetChannelTitle = viewModel.getChannelTitle();
                    // read viewModel.channelDescription
                    descriptionJavaLangStringViewModelGetChannelDescription = viewModel.getChannelDescription();
                    // read viewModel.subscriberCount
                    viewModelGetSubscriberCount = viewModel.getSubscriberCount();
                    // read viewModel.thumbnailUrl
                    thumbnailUrl = viewModel.getThumbnailUrl();
                }
                // With no model the count stays 0L, so the view shows "0" rather than empty text.
                subscriberCountJavaLangStringValueOfViewModelGetSubscriberCount = java.lang.String.valueOf(viewModelGetSubscriberCount);
            }

            // 0xe covers playlist, model or full rebind.
            if ((dirtyFlags & 0xeL) != 0) {
                LiveData<PagedList<PlaylistItem>> playlist = null;
                if (viewModel != null) {
                    // read viewModel.playlistItems
                    playlist = viewModel.getPlaylistItemList();
                }
                // Slot 1 follows the current playlist LiveData; null from a missing model removes
                // the old observer.
                updateLiveDataRegistration(1, playlist);

                if (playlist != null) {
                    // read viewModel.playlistItems.value
                    playlistGetValue = playlist.getValue();
                }
            }
        }
        // With no model, the banner, texts and avatar URL are all null when they reach the
        // adapters below.
        if ((dirtyFlags & 0xdL) != 0) {
            common.ui.adapter.BindingAdapters.loadImage(this.bannerImage, banner);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, descriptionJavaLangStringViewModelGetChannelDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subscriberCount, subscriberCountJavaLangStringValueOfViewModelGetSubscriberCount);
            common.ui.adapter.BindingAdapters.loadImage(this.avatarImage, thumbnailUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, titleJavaLangStringViewModelGetChannelTitle);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            common.ui.adapter.BindingAdapters.setItems(this.playlistList, playlistGetValue);
        }
        // safeUnbox maps a null flag to false; the count and its label both use the same value.
        if ((dirtyFlags & 0x8L) != 0) {
            common.ui.adapter.BindingAdapters.setVisible(this.subscriberCount, ViewDataBinding.safeUnbox(FeatureFlags.IS_DEBUG_ENABLED));
            common.ui.adapter.BindingAdapters.setVisible(this.label, ViewDataBinding.safeUnbox(FeatureFlags.IS_DEBUG_ENABLED));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
