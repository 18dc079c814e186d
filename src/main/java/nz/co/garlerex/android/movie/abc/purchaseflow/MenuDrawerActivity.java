package nz.co.garlerex.android.movie.abc.purchaseflow;

import android.view.MenuItem;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import nz.co.garlerex.android.movie.abc.R;
import nz.co.garlerex.android.movie.abc.eventbus.BusInterface;
import nz.co.garlerex.android.movie.abc.feature.menudrawer.MenuDrawerItem;
import nz.co.garlerex.android.movie.abc.feature.menudrawer.MenuDrawerViewAdapter;
import nz.co.garlerex.android.movie.abc.feature.menudrawer.MenuDrawerViewModel;

/**
 * An activity with the app's menu drawer: the layout holds a DrawerLayout (getDrawerLayoutResource)
 * with the menu drawer content; a tap on a row shows that section.
 */
public abstract class MenuDrawerActivity extends ToolbarActivity implements MenuDrawerViewAdapter.OnMenuEntryClickListener {

    @Inject
    public BusInterface bus;

    @Inject
    private MenuDrawerViewModel viewModel;

    private DrawerLayout drawerLayout;

    private ActionBarDrawerToggle drawerToggle;

    private final CompositeDisposable menuDisposables = new CompositeDisposable();

    /**
     * The id of the DrawerLayout in this activity's layout.
     */
    public abstract int getDrawerLayoutResource();

    /**
     * The id of the view that holds this activity's content.
     */
    public abstract int getRootViewId();

    /**
     * Whether this activity shows its own toolbar with the drawer toggle.
     */
    public abstract boolean getUseToolbar();

    public boolean isToolbarMenuDrawerToggleEnabled() {
        return true;
    }

    public DrawerLayout getDrawerLayout() {
        return drawerLayout;
    }

    public MenuDrawerViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Call once the layout is set (and the toolbar created, where there is one).
     */
    public void initMenuDrawer() {
        drawerLayout = findViewById(getDrawerLayoutResource());
        MenuDrawerViewAdapter adapter = new MenuDrawerViewAdapter(this);
        ListView menuList = findViewById(R.id.lv_menu_drawer_center);
        menuList.setAdapter(adapter);
        menuDisposables.add(viewModel.getMenuItems()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(adapter::update, Throwable::printStackTrace));

        if (getUseToolbar() && getToolbar() != null) {
            drawerToggle = new ActionBarDrawerToggle(this, drawerLayout, getToolbar(),
                    R.string.menu_drawer_open, R.string.menu_drawer_close);
            drawerLayout.addDrawerListener(drawerToggle);
            updateToolbarMenuDrawerToggle();
        }
    }

    public void lockMenuDrawer() {
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
    }

    public void updateToolbarMenuDrawerToggle() {
        if (drawerToggle != null) {
            drawerToggle.setDrawerIndicatorEnabled(isToolbarMenuDrawerToggleEnabled());
            drawerToggle.syncState();
        }
    }

    @Override
    public void onEntrySelected(@NonNull MenuDrawerItem item) {
        drawerLayout.closeDrawer(GravityCompat.START);
        navigationController.setCurrentSection(item.getNavigationPosition());
        showFragmentForMenu(item.getOption());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (drawerToggle != null && drawerToggle.isDrawerIndicatorEnabled() && drawerToggle.onOptionsItemSelected(item)) {
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onDestroy() {
        menuDisposables.clear();
        super.onDestroy();
    }
}
