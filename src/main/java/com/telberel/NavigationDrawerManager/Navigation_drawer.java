package com.telberel.NavigationDrawerManager;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;

import com.telberel.MainActivity;
import com.telberel.More_apps;
import com.telberel.R;

/**
 * Base of the screens with the navigation drawer: it owns the drawer layout, with the toolbar and
 * the drawer panel, into which each screen adds its own content.
 */
public class Navigation_drawer extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.navigation_drawer);
        ((NavigationView) findViewById(R.id.nav_view)).setNavigationItemSelectedListener(this);
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        ((DrawerLayout) findViewById(R.id.drawer_layout)).closeDrawer(GravityCompat.START);
        // Any item other than More apps leads to MainActivity.
        Class<?> screen = item.getItemId() == R.id.nav_more_apps ? More_apps.class : MainActivity.class;
        // Choosing the screen already shown only closes the drawer.
        if (screen != getClass()) {
            startActivity(new Intent(this, screen));
        }
        // Returning true shows the chosen item as selected in the drawer.
        return true;
    }
}
