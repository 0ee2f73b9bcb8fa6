/*
 * Opens a URL in a Custom Tab styled with the app's primary color and the page title, optionally
 * pinned to one browser package. When no activity can handle the tab, it falls back to a plain
 * ACTION_VIEW intent.
 */
package com.rensarex.youtubermoa.browser;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.res.ResourcesCompat;

import com.rensarex.youtubermoa.R;

public class UrlLauncher {

    public static void openUrl(Context context, String url, boolean forceCustomTab) {

        //CustomTab
        try {

            CustomTabsIntent.Builder intentBuilder = new CustomTabsIntent.Builder();
            //toolbar color
            intentBuilder.setToolbarColor(ResourcesCompat.getColor(context.getResources()
                    , R.color.colorPrimary, null));
            intentBuilder.setShowTitle(true);

            CustomTabsIntent customTabsIntent = intentBuilder.build();
            // Restricting the package means launchUrl can throw when that package is absent. The
            // unrestricted fallback intent then lets any installed browser answer.
            if(forceCustomTab) {
                customTabsIntent.intent.setPackage("com.android.chrome");
            }
            customTabsIntent.launchUrl(context, Uri.parse(url));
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
