/*
 * Draws the navigation drawer header, which has two states. Signed-in users see a member area with
 * a circular profile photo and a name, and others see a non-member area. The constructors inflate
 * the header layout into this FrameLayout and keep references to its child views. Callers then
 * switch between the two areas with setSignStatus, fill in the profile with loadProfile, and
 * attach click handlers to the sign-in and sign-out buttons. Each of these methods works on the
 * views found in initViews, so they only behave once inflation has run.
 */
package com.rensarex.toptube.frontend.drawer;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;
import com.rensarex.youtubermoa.R;

public class NavHeaderLayout extends FrameLayout {

    private ImageView profileImage;
    private TextView profileName;
    private TextView signInButton;
    private TextView signOutButton;
    private ViewGroup memberContainer;
    private ViewGroup nonMemberContainer;

    /**
     * All three constructors run initViews, so the child views exist however this view is created,
     * in code or from XML.
     */
    public NavHeaderLayout(Context context) {
        super(context);
        initViews();
    }

    public NavHeaderLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public NavHeaderLayout(Context context, AttributeSet attrs,
                           int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    /**
     * Because attachToRoot is true, the layout's children are added to this FrameLayout, and the
     * returned root is this view itself.
     */
    private void initViews() {
        View root = LayoutInflater.from(getContext())
                .inflate(R.layout.nav_header_layout, this, true);
        this.profileImage = root.findViewById(R.id.profile_image);
        this.profileName = root.findViewById(R.id.profile_name);
        this.signInButton = root.findViewById(R.id.sign_in_btn);
        this.signOutButton = root.findViewById(R.id.sign_out_btn);

        // Only one of these two containers is shown at a time, as set by setSignStatus.
        this.memberContainer = root.findViewById(R.id.nav_header_member);
        this.nonMemberContainer = root.findViewById(R.id.nav_header_non_member);
    }

    /**
     * A null or broken photo URL shows the default profile drawable. The name is set right away,
     * while the image loads asynchronously.
     */
    public void loadProfile(Uri photoUrl, String name) {
        // The same drawable is used as the placeholder while loading and as the fallback on error.
        // CircleCrop trims the image to a circle.
        BaseRequestOptions<RequestOptions> options = new RequestOptions();
        options.placeholder(R.drawable.img_profile_1);
        options.error(R.drawable.img_profile_1);
        options.transform(new CircleCrop());

        Glide.with(getContext())
                .load(photoUrl)
                .apply(options)
                .into(this.profileImage);
        this.profileName.setText(name);
    }

    /**
     * The handler is attached directly to the view, so a later call replaces the earlier handler.
     */
    public void setSignInBtnListener(View.OnClickListener listener) {
        this.signInButton.setOnClickListener(listener);
    }

    public void setSignOutBtnListener(View.OnClickListener listener) {
        this.signOutButton.setOnClickListener(listener);
    }

    /**
     * For example, true shows the member area and hides the non-member area; false does the
     * opposite.
     */
    public void setSignStatus(boolean signedIn) {
        if (signedIn) {
            this.memberContainer.setVisibility(VISIBLE);
            this.nonMemberContainer.setVisibility(GONE);
        } else {
            this.memberContainer.setVisibility(GONE);
            this.nonMemberContainer.setVisibility(VISIBLE);
        }
    }
}
