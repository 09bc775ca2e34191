// Stand-in for Material's NavigationView: a framework menu (app:menu) shown as a column of items under an empty header.
package com.google.android.material.navigation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import app.wifiscan.ScanController;

import drawer.DrawerHost;
import drawer.MenuPresenter;

import insets.InsetsHelper;

import navigation.NavigationItemListener;

public class NavigationView extends DrawerHost {
    public final MenuPresenter presenter = new MenuPresenter();
    private final Menu menu;
    private NavigationItemListener listener;

    public NavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        menu = new PopupMenu(context, this).getMenu();
        // Only app:menu is read, so the header stays empty, while NavigationView inflates
        // app:headerLayout into it.
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            if ("menu".equals(attrs.getAttributeName(i))) {
                new MenuInflater(context).inflate(attrs.getAttributeResourceValue(i, 0), menu);
            }
        }
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        LinearLayout header = new LinearLayout(context);
        header.setOrientation(LinearLayout.VERTICAL);
        LinearLayout items = new LinearLayout(context);
        items.setOrientation(LinearLayout.VERTICAL);
        column.addView(header);
        column.addView(items);
        addView(column);
        presenter.headerLayout = header;
        presenter.menuView = items;
        insetForeground = header;
        InsetsHelper.setOnApplyWindowInsetsListener(this, new ScanController(0, this));
        showItems();
    }

    public Menu getMenu() {
        return menu;
    }

    public void setNavigationItemSelectedListener(NavigationItemListener itemListener) {
        listener = itemListener;
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        if (visibility == VISIBLE && presenter.menuView != null) {
            showItems();
        }
    }

    /** Shows the menu as it is now, so titles set after inflation show when the drawer opens. */
    private void showItems() {
        LinearLayout items = (LinearLayout) presenter.menuView;
        items.removeAllViews();
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            if (!item.isVisible()) {
                continue;
            }
            // Each row shows only the title and enabled state, while NavigationView also draws
            // icons and checked items.
            TextView row = new TextView(getContext());
            row.setText(item.getTitle());
            row.setPadding(32, 24, 32, 24);
            row.setEnabled(item.isEnabled());
            row.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onNavigationItemSelected(item);
                }
            });
            items.addView(row);
        }
    }
}
