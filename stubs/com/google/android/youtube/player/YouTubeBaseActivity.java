/*
 * Stand-in for the YouTube Android Player API's YouTubeBaseActivity (YouTubeAndroidPlayerApi
 * 1.2): the activity a YouTubePlayerView lives in. The stand-in player view needs no help from
 * its activity, so this is a plain Activity.
 */
package com.google.android.youtube.player;

import android.app.Activity;

public class YouTubeBaseActivity extends Activity {
}
