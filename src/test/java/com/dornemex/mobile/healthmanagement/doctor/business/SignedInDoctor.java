package com.dornemex.mobile.healthmanagement.doctor.business;

import static com.dornemex.mobile.healthmanagement.server.AppStart.await;
import static com.dornemex.mobile.healthmanagement.server.AppStart.click;
import static com.dornemex.mobile.healthmanagement.server.AppStart.find;
import static com.dornemex.mobile.healthmanagement.server.AppStart.follow;
import static com.dornemex.mobile.healthmanagement.server.AppStart.idle;
import static com.dornemex.mobile.healthmanagement.server.AppStart.tap;

import android.app.Activity;
import android.graphics.Rect;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.main.MainActivity;

import org.robolectric.Robolectric;

/**
 * The seeded doctor signed in (StandInSignIn), on the main page that a login opens. The login page
 * itself is tested in LoginActivityTest and StartAndLoginTest.
 */
public final class SignedInDoctor {

    private SignedInDoctor() {
    }

    public static Activity mainPage() throws Exception {
        StandInSignIn.signIn();
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(300);
        return main;
    }

    /**
     * Swipes the message page's row of entries to its end and taps the entry of that title; returns
     * the page that it opens.
     */
    public static Activity openEntry(Activity main, String title) throws Exception {
        RecyclerView entries = main.findViewById(R.id.item_msg_recently_config_list);
        await(() -> entries.getAdapter().getItemCount() > 4);
        entries.scrollToPosition(entries.getAdapter().getItemCount() - 1);
        idle(300);
        tap(entries, title);
        return follow();
    }

    /**
     * Opens the chat of the session list's row with that patient's name.
     */
    public static Activity openChat(Activity main, String patient) throws Exception {
        await(() -> find(main.getWindow().getDecorView(), patient) != null);
        View row = find(main.getWindow().getDecorView(), patient);
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        tap(row);
        return follow();
    }

    /**
     * Opens the chat's "+" panel, swipes to the page of the named option and taps it.
     */
    public static void chooseOption(Activity chat, String option) throws Exception {
        click(chat.getWindow().getDecorView(), R.id.tv_more);
        tapOption(chat.getWindow().getDecorView(), option);
    }

    /**
     * Taps the chat's tab at the position: 0 健康档案, 1 the chat, 2 the orders or the members.
     */
    public static void openTab(View chat, int position) throws Exception {
        tap(((ViewGroup) ((TabLayout) chat.findViewById(R.id.chatting_tablayout)).getChildAt(0)).getChildAt(position));
    }

    /**
     * Swipes the open more panel to the page that shows the option, and taps it.
     */
    public static void tapOption(View chat, String option) throws Exception {
        ViewPager pages = chat.findViewById(R.id.service_option_viewpager);
        await(() -> pages.getAdapter() != null && find(pages, option) != null);
        for (int page = 0; !find(pages, option).getGlobalVisibleRect(new Rect()) && page < pages.getAdapter().getCount(); page++) {
            pages.setCurrentItem(page, false);
            idle(300);
        }
        click((View) find(pages, option).getParent(), R.id.view_bg);
    }
}
