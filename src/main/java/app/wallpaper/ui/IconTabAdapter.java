/*
 * Feeds a ViewPager with tab pages whose titles carry an icon. fragments, titles and icons are
 * read at the same position, but the page count comes from fragments alone. titles and icons
 * therefore need at least as many entries, or getPageTitle throws IndexOutOfBoundsException.
 */
package app.wallpaper.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class IconTabAdapter extends FragmentPagerAdapter {
    public final Bundle args;
    public final ArrayList<Fragment> fragments;
    public final ArrayList<String> titles;
    public final ArrayList<Integer> icons;
    public final Context context;

    /** Builds a tab title with the tab's icon above its text. */
    @Override
    public final CharSequence getPageTitle(int position) {
        Integer icon = icons.get(position);
        Intrinsics.checkNotNullExpressionValue(icon, "icons[position]");
        Drawable image = ContextCompat.getDrawable(context, icon.intValue());
        if ((image != null)) {
            // ImageSpan draws the drawable inside its bounds, so they are set to the image's
            // natural size; without this the bounds stay empty and no icon appears.
            image.setBounds(0, 0, image.getIntrinsicWidth(),  image.getIntrinsicHeight());

        }
        // The leading space is the placeholder the image span replaces, and the newline puts the
        // title below it. A title of Recent becomes space, newline, Recent, with the icon over
        // index 0.
        SpannableString sb = new SpannableString(" \n" + titles.get(position));
        sb.setSpan(image != null ? new ImageSpan(image, ImageSpan.ALIGN_BOTTOM) : null, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return(CharSequence) sb;
    }

    @Override
    public final int getCount() { return this.fragments.size(); }

    @Override
    public final Fragment getItem(int position) { return this.fragments.get(position); }

    public IconTabAdapter(Bundle args, ArrayList <Fragment>  fragments, ArrayList <String>  titles, ArrayList <Integer> icons, Context context, FragmentManager fm) {
        super(fm);
        Intrinsics.checkNotNullParameter(context, "context");
        this.args = args;
        this.fragments = fragments;
        this.titles = titles;
        this.icons = icons;
        this.context = context;
    }
}
