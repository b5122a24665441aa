/*
 * Checks how the screens are wired together. The launcher intent must resolve to Home, and each
 * button on Home and on E must start its screen. assertOpens also resolves the started intent
 * through the package manager, so a screen that is started but not declared in the manifest fails.
 */
package com.application.appscgroupstelugumaterial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /** Starts the activity that the manifest's MAIN/LAUNCHER intent resolves to, as Android does. */
    @Test
    public void launcherOpensHome() {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(BuildConfig.APPLICATION_ID);
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(launcher, 0);
        assertEquals(Home.class.getName(), info.activityInfo.name);
        // Making the intent explicit gives Home the same intent the launcher would deliver.
        launcher.setClassName(BuildConfig.APPLICATION_ID, info.activityInfo.name);
        Activity home = Robolectric.buildActivity(Home.class, launcher).setup().get();
        // isShown is true only when the view and all its ancestors are visible and attached to a
        // window.
        assertTrue(home.findViewById(R.id.open_e).isShown());
    }

    @Test
    public void homeButtonsOpenTheirScreens() {
        Activity home = Robolectric.setupActivity(Home.class);
        assertOpens(home, R.id.open_e, E.class);
        assertOpens(home, R.id.open_ce, Ce.class);
        assertOpens(home, R.id.open_cn, Cn.class);
    }

    @Test
    public void hubButtonsOpenTheirScreens() {
        Activity hub = Robolectric.setupActivity(E.class);
        assertOpens(hub, R.id.open_ab, Ab.class);
        assertOpens(hub, R.id.open_bp, Bp.class);
    }

    private static void assertOpens(Activity activity, int button, Class<? extends Activity> screen) {
        activity.findViewById(button).performClick();
        // The recorded intent is consumed here, so successive calls on one activity each see only
        // their own click.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(screen.getName(), started.getComponent().getClassName());
        // This fails when the class exists but the manifest declares no activity for it.
        assertEquals(screen.getName(), activity.getPackageManager().resolveActivity(started, 0).activityInfo.name);
    }
}
