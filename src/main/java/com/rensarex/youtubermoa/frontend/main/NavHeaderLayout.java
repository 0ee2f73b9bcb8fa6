/*
 * Navigation-drawer header that inflates its own layout into itself and switches between two
 * panels: a signed-in panel with a circular profile photo and name, and a signed-out panel with a
 * sign-in button. Every constructor calls bindViews, so the child references are set before any
 * other method runs. Callers attach the sign-in and sign-out click listeners, call setSignStatus
 * to pick the visible panel, and call loadProfile to fill the signed-in panel.
 */
package com.rensarex.youtubermoa.frontend.main;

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

    private ViewGroup memberLayout;
    private ViewGroup nonMemberLayout;

    private ImageView profileImage;
    private TextView profileName;

    private TextView signInButton;
    private TextView signOutButton;

    public NavHeaderLayout(Context context) {
        super(context);
        bindViews();
    }

    public NavHeaderLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        bindViews();
    }

    public NavHeaderLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        bindViews();
    }

    private void bindViews() {
        // With this as the parent and attachToRoot true, the layout's children are added directly
        // under this FrameLayout and the returned root is this view, so the lookups below search
        // those new children.
        View root = LayoutInflater.from(getContext()).inflate(R.layout.nav_header_layout, this, true );

        profileImage = root.findViewById(R.id.profile_image);
        profileName = root.findViewById(R.id.profile_name);

        signInButton = root.findViewById(R.id.sign_in_btn);
        signOutButton = root.findViewById(R.id.sign_out_btn);

        memberLayout = root.findViewById(R.id.nav_header_member);
        nonMemberLayout = root.findViewById(R.id.nav_header_non_member);
    }

    void loadProfile(Uri photoUrl, String name) {
        // 프로필 이미지 출력
        BaseRequestOptions<RequestOptions> options = new RequestOptions();
        // One drawable serves both as the placeholder while the photo loads and as the image shown
        // if the load fails, and CircleCrop cuts whichever image is shown into a circle.
        options.placeholder(R.drawable.img_profile_1);
        options.error(R.drawable.img_profile_1);
        options.transform(new CircleCrop());
        Glide.with(getContext()).load(photoUrl).apply(options).into(this.profileImage);
        // 프로필 이름 출력
        this.profileName.setText(name);
    }

    void setSignInBtnListener(OnClickListener listener) {
        this.signInButton.setOnClickListener(listener);
    }

    void setSignOutBtnListener(OnClickListener listener) {
        this.signOutButton.setOnClickListener(listener);
    }

    /**
     * Each call leaves exactly one panel visible, and GONE rather than INVISIBLE means the hidden
     * panel takes no space in the header.
     */
    void setSignStatus(boolean signedIn) {
        if (signedIn) {
            memberLayout.setVisibility(View.VISIBLE);
            nonMemberLayout.setVisibility(View.GONE);
        } else {
            memberLayout.setVisibility(View.GONE);
            nonMemberLayout.setVisibility(View.VISIBLE);
        }
    }
}
