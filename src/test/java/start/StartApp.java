package start;

import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.rensarex.toptube.AppActivity;
import com.rensarex.youtubermoa.R;
import com.rensarex.youtubermoa.frontend.main.MainActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.youtube.YouTubeDataServer;

/**
 * The start command (see the README; not part of the tests): both apps under Robolectric, their
 * host, on the stand-ins. TopTubeApp starts Firebase, Remote Config and Koin; this starts the
 * YouTube Data API stand-in, launches AppActivity, then MainActivity, lets each settle and prints
 * what its first screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

  @Test
  public void start() {
    // Started before any activity, since both screens load their data as soon as they are created.
    YouTubeDataServer.start();
    show(Robolectric.buildActivity(AppActivity.class).setup().get(), R.id.recyclerView);
    show(Robolectric.buildActivity(MainActivity.class).setup().get(), R.id.popular_video_list);
  }

  private static void show(Activity activity, int listId) {
    List<String> texts = new ArrayList<>();
    // Stops at the first text found; otherwise it gives up after 1500 rounds, which takes at least
    // 15 s of sleep alone.
    for (int i = 0; i < 1500 && texts.isEmpty(); i++) {
      // Moves the main looper's clock 20 ms ahead and runs the tasks that fall due.
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
      try {
        Thread.sleep(10);   // the stand-in server answers on its own threads
      } catch (InterruptedException e) {
        throw new AssertionError(e);
      }
      View list = activity.findViewById(listId);
      // The list can be absent before the first layout.
      if (list != null) texts = texts(list);
    }
    // AppActivity shows its own title; MainActivity shows its title in the support action bar.
    CharSequence title = activity instanceof AppActivity ? activity.getTitle()
        : ((MainActivity) activity).getSupportActionBar().getTitle();
    System.out.println("== " + activity.getClass().getSimpleName() + ": " + title);
    for (String text : texts) System.out.println("   " + text);
    assertFalse(activity.getClass().getSimpleName() + " shows no data", texts.isEmpty());
  }

  private static List<String> texts(View view) {
    List<String> texts = new ArrayList<>();
    // Only shown views with text count, so an empty or hidden list gives nothing and the loop
    // keeps waiting.
    if (view instanceof TextView && view.isShown() && ((TextView) view).length() > 0) {
      texts.add(((TextView) view).getText().toString());
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
    }
    return texts;
  }
}
