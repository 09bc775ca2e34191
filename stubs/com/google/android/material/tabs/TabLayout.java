// Stand-in for Material's TabLayout: a row of text tabs; a click selects a tab and tells its selected listeners.
package com.google.android.material.tabs;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

public class TabLayout extends LinearLayout {
    public final ArrayList selectedListeners = new ArrayList();
    private final ArrayList<Tab> tabs = new ArrayList<>();
    private int selected = -1;

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public Tab newTab() {
        return new Tab(this);
    }

    /**
     * The first tab added is not selected here, while TabLayout selects it.
     */
    public void addTab(Tab tab) {
        tab.position = tabs.size();
        tabs.add(tab);
        tab.view.setOnClickListener(v -> selectTab(tab));
        addView(tab.view, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1.0f));
    }

    public void removeAllTabs() {
        tabs.clear();
        removeAllViews();
        selected = -1;
    }

    public Tab getTabAt(int position) {
        return position >= 0 && position < tabs.size() ? tabs.get(position) : null;
    }

    public void selectTab(Tab tab) {
        // Reselecting does nothing here, while TabLayout calls onTabReselected; a change never
        // tells the old tab's listeners, unlike onTabUnselected.
        if (tab == null || tab.position == selected) {
            return;
        }
        markSelected(tab.position);
        for (Object listener : new ArrayList(selectedListeners)) {
            ((OnTabSelectedListener) listener).onTabSelected(tab);
        }
    }

    /** marks the tab at position as selected without telling the listeners. */
    public void setScrollPosition(int position, float positionOffset, boolean updateSelectedTabView, boolean updateIndicatorPosition, boolean updateTabs) {
        if (updateSelectedTabView && position >= 0 && position < tabs.size()) {
            markSelected(position);
        }
    }

    private void markSelected(int position) {
        selected = position;
        for (Tab tab : tabs) {
            tab.view.setSelected(tab.position == position);
            tab.view.setTypeface(null, tab.position == position ? Typeface.BOLD : Typeface.NORMAL);
        }
    }

    public static final class Tab {
        public int position = -1;
        public final TextView view;

        Tab(TabLayout parent) {
            view = new TextView(parent.getContext());
            view.setGravity(Gravity.CENTER);
        }

        public Tab setText(CharSequence text) {
            view.setText(text);
            return this;
        }

        public CharSequence getText() {
            return view.getText();
        }
    }

    public interface OnTabSelectedListener {
        void onTabSelected(Tab tab);
    }
}
