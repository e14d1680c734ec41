/*
 * Robolectric tests that pin generated resource ids to fixed integers. They also check that an
 * inflated layout finds a view through the pinned back_rl number and not through the backRl one.
 */
package com.android.billcalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The numbers the first commit's code was built with stay, and its layouts inflate with them. */
@RunWith(RobolectricTestRunner.class)
public class ResourceIdsTest {

    @Test
    public void idsKeepTheFirstCommitsNumbers() {
        // These are exact values, so any change in how resource ids are assigned fails these
        // asserts.
        assertEquals(2131296476, R.id.backRl);
        assertEquals(2131296477, R.id.back_rl);
        assertEquals(2131492922, R.layout.activity_main);
        assertEquals(0x7f130011, R.style.AppTheme2);
        assertEquals(0x7f120064, R.string.app_name);
    }

    @Test
    public void layoutFindsTheViewByItsFixedNumber() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The theme is set before inflating so that the layout's theme attributes can resolve.
        activity.setTheme(R.style.AppTheme2);
        View root = LayoutInflater.from(activity).inflate(R.layout.activity_dianfei, null);
        // The inflated layout is activity_dianfei, not activity_main. It must contain the view
        // numbered as back_rl and must not contain the one numbered as backRl.
        assertNotNull(root.findViewById(2131296477));
        assertNull(root.findViewById(2131296476));
    }
}
