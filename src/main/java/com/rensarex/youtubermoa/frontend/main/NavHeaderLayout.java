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
        View v = LayoutInflater.from(getContext()).inflate(R.layout.nav_header_layout, this, true );

        profileImage = v.findViewById(R.id.profile_image);
        profileName = v.findViewById(R.id.profile_name);

        signInButton = v.findViewById(R.id.sign_in_btn);
        signOutButton = v.findViewById(R.id.sign_out_btn);

        memberLayout = v.findViewById(R.id.nav_header_member);
        nonMemberLayout = v.findViewById(R.id.nav_header_non_member);
    }

    void loadProfile(Uri profileImage, String profileName) {
        // 프로필 이미지 출력
        BaseRequestOptions<RequestOptions> options = new RequestOptions();
        options.placeholder(R.drawable.img_profile_1);
        options.error(R.drawable.img_profile_1);
        options.transform(new CircleCrop());
        Glide.with(getContext()).load(profileImage).apply(options).into(this.profileImage);
        // 프로필 이름 출력
        this.profileName.setText(profileName);
    }

    void setSignInBtnListner(OnClickListener listner) {
        this.signInButton.setOnClickListener(listner);
    }

    void setSignOutBtnListener(OnClickListener listner) {
        this.signOutButton.setOnClickListener(listner);
    }

    void setSignStatus(boolean isSignIn) {
        if (isSignIn) {
            memberLayout.setVisibility(View.VISIBLE);
            nonMemberLayout.setVisibility(View.GONE);
        } else {
            memberLayout.setVisibility(View.GONE);
            nonMemberLayout.setVisibility(View.VISIBLE);
        }
    }
}
