package com.rensarex.youtubermoa.browser;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.browser.customtabs.b_2;
import androidx.core.content.a.h_2;

import com.rensarex.youtubermoa.R;

public class UrlLauncher {

    public static void openUrl(Context context, String url, boolean forceCustomTab) {

        //CustomTab
        try {

            b_2.a_2 intentBuilder = new b_2.a_2();
            //toolbar color
            intentBuilder.a(h_2.a(context.getResources()
                    , R.color.colorPrimary, null));
            intentBuilder.a(true);

            b_2 customTabsIntent = intentBuilder.a();
            if(forceCustomTab) {
                customTabsIntent.a.setPackage("com.android.chrome");
            }
            customTabsIntent.a(context, Uri.parse(url));
        }
        //if custom tab(Chrome) is not installed
        //fallback to browser app
        catch (ActivityNotFoundException e) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));
            context.startActivity(intent);
        }
    }
}
