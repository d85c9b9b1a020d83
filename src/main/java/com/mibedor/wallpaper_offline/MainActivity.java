/*
 * Builds the app's main screen. It starts the Mobile Ads SDK, loads a banner into the layout's
 * AdView, makes the toolbar the action bar, and fills a ViewPager with two fragment pages, Recent
 * and Favourite, through IconTabAdapter. The TabLayout is tied to that pager. The options menu can
 * share a store link to this app or open a store search. Every view lookup after the banner goes
 * through a per-activity cache keyed by resource id.
 */
package com.mibedor.wallpaper_offline;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.material.tabs.TabLayout;
import com.hanuman.wallpapers.hindu.wallpapers.msvn.R;

import app.wallpaper.ui.AdInitListener;
import app.wallpaper.ui.FavoritesFragment;
import app.wallpaper.ui.IconTabAdapter;
import app.wallpaper.ui.RecentFragment;
import app.wallpaper.viewmodel.MainViewModel;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class MainActivity extends AppCompatActivity {
    public AdView adView;
    /**
     * Maps a boxed view id to the View found for it. It is filled lazily by _$_findCachedViewById
     * and lives as long as the activity, so each id is searched in the layout at most once once
     * found.
     */
    public final LinkedHashMap viewCache = new LinkedHashMap();
    public static final int ZERO = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Completion is reported to AdInitListener; the banner request below is sent right away
        // without waiting for it.
        MobileAds.initialize(this, new AdInitListener());

        View adViewById = findViewById(R.id.adView);
        // The cast requires that R.id.adView in activity_main is an AdView; any other view type
        // throws ClassCastException here.
        adView = (AdView) adViewById;
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        // The toolbar becomes the action bar, so the menu from onCreateOptionsMenu appears in it;
        // the title and its colour are then set on the same cached view.
        setSupportActionBar((Toolbar) _$_findCachedViewById(R.id.toolbar));
        ((Toolbar) _$_findCachedViewById(R.id.toolbar)).setTitleTextColor(ContextCompat.getColor(this, R.color.black));
        ((Toolbar) _$_findCachedViewById(R.id.toolbar)).setTitle((CharSequence) "Wallpapers");
        MainViewModel viewModel = new ViewModelProvider(this).get(MainViewModel.class);
        // The fragment, title and icon lists are parallel. Index 0 is Recent with ic_recent and
        // index 1 is Favourite with ic_favorite, so a new tab must be added at the same index in
        // all three.
        ArrayList fragments = new ArrayList();
        fragments.add(new RecentFragment());
        fragments.add(new FavoritesFragment());
        ArrayList titles = new ArrayList();
        titles.add("Recent");
        titles.add("Favourite");
        ArrayList icons = new ArrayList();
        Integer recentIcon = Integer.valueOf(R.drawable.ic_recent);
        icons.add(recentIcon);
        Integer favoriteIcon = Integer.valueOf(R.drawable.ic_favorite);
        icons.add(favoriteIcon);
        Bundle bundle = new Bundle();
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        IconTabAdapter iconTabAdapter = new IconTabAdapter(bundle, fragments, titles, icons, this, supportFragmentManager);
        ((ViewPager) _$_findCachedViewById(R.id.viewPager)).setAdapter(iconTabAdapter);
        TabLayout tabLayout = (TabLayout) _$_findCachedViewById(R.id.tabLayout);
        // setupWithViewPager creates one tab per page of the pager's adapter and keeps the
        // selected tab and the shown page in step.
        tabLayout.setupWithViewPager((ViewPager) _$_findCachedViewById(R.id.viewPager));
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.my_menu, menu);
        // Returning true makes the inflated menu visible.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // Share sends a plain-text SEND intent whose link ends with getPackageName(), so it
        // follows whatever package the app is installed under.
        if (menuItem.getItemId() == R.id.nav_share) {
            Intent intent = new Intent();
            intent.setAction("android.intent.action.SEND");
            intent.putExtra("android.intent.extra.TEXT", "https://play.google.com/store/apps/details?id=" + getPackageName());
            intent.setType("text/plain");
            startActivity(intent);
        } else if (menuItem.getItemId() == R.id.more_apps) {
            // The VIEW intent first replaces this activity's own intent through setIntent and is
            // then started from getIntent, so later calls to getIntent return this search intent.
            Intent moreAppsIntent = new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/search?q=pub%3A%20Sample%20Studio&c=apps"));
            setIntent(moreAppsIntent);
            startActivity(getIntent());
        }
        // Even the two handled items fall through to the superclass result rather than returning
        // true.
        return super.onOptionsItemSelected(menuItem);
    }

    /**
     * Returns the cached view for the id, or calls findViewById and caches the result. A missing
     * id returns null and is not cached, so each later call searches again, and callers here cast
     * the result without a null check.
     */
    public View _$_findCachedViewById(int i) {
        LinkedHashMap linkedHashMap = this.viewCache;
        View view = (View) linkedHashMap.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        View foundView = findViewById(i);
        if (foundView == null) {
            return null;
        }
        linkedHashMap.put(Integer.valueOf(i), foundView);
        return foundView;
    }
}
