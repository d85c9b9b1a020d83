/*
 * Checks the main screen straight after launch, without settle, because the title, tabs and pages
 * are all built during setup. The menu tests read the intent that Robolectric records instead of
 * starting another app.
 */
package com.mibedor.wallpaper_offline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.hanuman.wallpapers.hindu.wallpapers.msvn.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    private MainActivity activity;

    @Before
    public void start() {
        // setup runs create, start and resume, so each test begins on a fresh, visible activity.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @After
    public void closeDatabase() {
        Background.closeDatabase();
    }

    private TextView tab(int position) {
        // Position 0 is Recent and 1 is Favourite; each tab must be a TextView held directly by
        // the tab layout.
        return (TextView) ((TabLayout) activity.findViewById(R.id.tabLayout)).getChildAt(position);
    }

    @Test
    public void startShowsTitleTabsWithIconsAndRecentPage() {
        assertEquals("Wallpapers", activity.getActionBar().getTitle().toString());
        assertEquals(2, ((TabLayout) activity.findViewById(R.id.tabLayout)).getChildCount());
        assertEquals(" \nRecent", tab(0).getText().toString());
        assertEquals(" \nFavourite", tab(1).getText().toString());
        // Only the first character, the space before the line break, is searched. It must carry
        // exactly one ImageSpan, the tab's icon, with the name on the next line.
        assertEquals(1, ((Spanned) tab(1).getText()).getSpans(0, 1, ImageSpan.class).length);
        assertTrue(tab(0).isSelected());
        assertNotNull(activity.findViewById(R.id.wallpaperRv));
        // Only the selected tab's page is in the view tree, so the Favourite grid is absent at
        // start.
        assertNull(activity.findViewById(R.id.favoriteRv));
    }

    @Test
    public void tappingATabShowsItsPage() {
        // The click swaps the page synchronously, so each grid is found only while its own tab is
        // selected.
        tab(1).performClick();
        assertNotNull(activity.findViewById(R.id.favoriteRv));
        assertNull(activity.findViewById(R.id.wallpaperRv));
        assertTrue(tab(1).isSelected());
        tab(0).performClick();
        assertNotNull(activity.findViewById(R.id.wallpaperRv));
        assertNull(activity.findViewById(R.id.favoriteRv));
    }

    @Test
    public void shareSendsTheStoreAddressOfThisApp() {
        shadowOf(activity).clickMenuItem(R.id.nav_share);
        // Takes the intent that the menu item started; if none was started it is null, and the
        // next line fails.
        Intent sent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("text/plain", sent.getType());
        // The text must be the store link for this app's own package.
        assertEquals("https://play.google.com/store/apps/details?id=com.hanuman.wallpapers.hindu.wallpapers.msvn",
                sent.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void moreAppsOpensTheStoreSearch() {
        shadowOf(activity).clickMenuItem(R.id.more_apps);
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        // Compared as the encoded string, so the same search written with other escaping fails.
        assertEquals("https://play.google.com/store/search?q=pub%3A%20Sample%20Studio&c=apps", opened.getDataString());
    }
}
