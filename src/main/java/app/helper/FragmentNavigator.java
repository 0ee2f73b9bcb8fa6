package app.helper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * Shows a fragment in a container, in place of the one there.
 */
public class FragmentNavigator {

    public static void showFragment(FragmentManager fragmentManager, Fragment fragment, int containerId) {
        // The transaction is not added to the back stack, so Back does not return to the replaced
        // fragment.
        fragmentManager.beginTransaction()
                .replace(containerId, fragment)
                .commit();
    }
}
