/*
 * Tabs exist only as added through addTab. Unlike the design library's TabLayout,
 * setupWithViewPager here neither clears them nor builds tabs from the pager adapter's page
 * titles, so the caller must add one tab per page.
 */
package android.support.design.widget;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Replacement for the design library's TabLayout (not served with support-v4 19.1.0): a row of tab
 * labels; the selected one is shown in red and underlined. Joined to a ViewPager, a tap selects the
 * page and a page change selects the tab.
 */
public class TabLayout extends LinearLayout {

    private static final int SELECTED_COLOR = Color.rgb(0xef, 0x51, 0x34);
    private static final int NORMAL_COLOR = Color.rgb(0x66, 0x66, 0x66);

    private final List<Tab> tabs = new ArrayList<Tab>();
    private int selected = -1;
    private ViewPager viewPager;

    public TabLayout(Context context) {
        this(context, null);
    }

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public Tab newTab() {
        return new Tab(new TextView(getContext()));
    }

    public void addTab(final Tab tab) {
        tab.position = tabs.size();
        tabs.add(tab);
        tab.view.setGravity(Gravity.CENTER);
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        tab.view.setPadding(0, padding, 0, padding);
        tab.view.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                selectTab(tab.position);
            }
        });
        addView(tab.view, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        if (selected < 0) {
            selectTab(0);
        } else {
            tab.view.setTextColor(NORMAL_COLOR);
        }
    }

    public int getTabCount() {
        return tabs.size();
    }

    public Tab getTabAt(int index) {
        return tabs.get(index);
    }

    public int getSelectedTabPosition() {
        return selected;
    }

    /** Tapping a tab shows its page; turning the page selects its tab. */
    public void setupWithViewPager(ViewPager pager) {
        viewPager = pager;
        pager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectTab(position);
            }
        });
        if (selected >= 0) {
            pager.setCurrentItem(selected);
        }
    }

    private void selectTab(int position) {
        selected = position;
        for (Tab tab : tabs) {
            boolean on = tab.position == position;
            tab.view.setTextColor(on ? SELECTED_COLOR : NORMAL_COLOR);
            tab.view.getPaint().setUnderlineText(on);
            tab.view.invalidate();
        }
        if (viewPager != null && viewPager.getCurrentItem() != position) {
            viewPager.setCurrentItem(position);
        }
    }

    public static final class Tab {
        private final TextView view;
        private int position = -1;

        Tab(TextView view) {
            this.view = view;
        }

        public Tab setText(CharSequence text) {
            view.setText(text);
            return this;
        }

        public CharSequence getText() {
            return view.getText();
        }

        public int getPosition() {
            return position;
        }
    }
}
