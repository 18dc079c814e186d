package nz.co.garlerex.android.movie.abc.purchaseflow;

import android.net.Uri;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import nz.co.garlerex.android.movie.abc.MenuOption;
import nz.co.garlerex.android.movie.abc.R;
import nz.co.garlerex.android.movie.abc.databinding.MenudrawerHeaderBinding;
import nz.co.garlerex.android.movie.abc.eventbus.BusInterface;
import nz.co.garlerex.android.movie.abc.feature.application.NavigationController;
import nz.co.garlerex.android.movie.abc.feature.menudrawer.MenuDrawerHeaderData;
import nz.co.garlerex.android.movie.abc.feature.menudrawer.MenuDrawerItem;
import nz.co.garlerex.android.movie.abc.feature.menudrawer.MenuDrawerViewAdapter;
import nz.co.garlerex.android.movie.abc.feature.menudrawer.MenuDrawerViewModel;
import nz.co.garlerex.android.movie.abc.ui.activities.MainActivity;

/**
 * An activity with the app's menu drawer: the layout holds a DrawerLayout (getDrawerLayoutResource)
 * with the menu drawer content; a tap on a row shows that section, in the main screen. Above the rows, the
 * header: a visitor's sign-in button, or the logged-in member's points, level and card barcode.
 */
public abstract class MenuDrawerActivity extends ToolbarActivity implements MenuDrawerViewAdapter.OnMenuEntryClickListener {

    @Inject
    public BusInterface bus;

    @Inject
    private MenuDrawerViewModel viewModel;

    private DrawerLayout drawerLayout;

    private ActionBarDrawerToggle drawerToggle;

    private MenudrawerHeaderBinding header;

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
        header = MenudrawerHeaderBinding.inflate(getLayoutInflater(), menuList, false);
        menuList.addHeaderView(header.getRoot(), null, false);
        menuList.setAdapter(adapter);
        menuDisposables.add(viewModel.getMenuItems()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(adapter::update, Throwable::printStackTrace));
        menuDisposables.add(viewModel.getHeaderData()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showHeader, Throwable::printStackTrace));
        header.btnLogin.setOnClickListener(v -> {
            drawerLayout.closeDrawer(GravityCompat.START);
            navigationController.showLogin();
        });
        header.clMenudrawerProfile.setOnClickListener(v -> showSection(MenuOption.LoyaltyMember, NavigationController.Type.LOYALTY));
        header.MenuItemMemberBarcodeContainer.setOnClickListener(v ->
                navigationController.showMemberBarcode(header.getBarcode(), header.getFormat()));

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
        showSection(item.getOption(), item.getNavigationPosition());
    }

    /**
     * The sections are the main screen's: from another screen its action brings it forward, closing the screens
     * over it, and it shows the section as a tap on its own drawer does.
     */
    private void showSection(MenuOption option, NavigationController.Type position) {
        drawerLayout.closeDrawer(GravityCompat.START);
        navigationController.setCurrentSection(position);
        if (this instanceof MainActivity) {
            showFragmentForMenu(option);
        } else {
            MainActivity.launchMainActivity(this, actionFor(option));
        }
    }

    private static String actionFor(MenuOption option) {
        switch (option) {
            case Films:
                return MainActivity.ACTION_SHOW_MOVIES;
            case Cinemas:
                return MainActivity.ACTION_SHOW_CINEMAS;
            case FoodAndDrink:
                return MainActivity.ACTION_SHOW_FOOD_AND_DRINK;
            case LoyaltyMember:
                return MainActivity.ACTION_SHOW_LOYALTY;
            case LoyaltyMessages:
                return MainActivity.ACTION_SHOW_MESSAGES;
            case CardWallet:
                return MainActivity.ACTION_SHOW_CARD_WALLET;
            default:
                return MainActivity.ACTION_SHOW_HOME;
        }
    }

    /**
     * A member's card (tap it for the large barcode, the points for the loyalty screen), or the sign-in button;
     * it reads "Sign in / Join" where the settings offer sign-up, which the sign-in screen leads to.
     */
    private void showHeader(MenuDrawerHeaderData data) {
        boolean member = data.getLoggedIn();
        header.setBarcode(data.getBarcode());
        header.setFormat(data.getBarcodeFormat());
        header.MenuItemMemberBarcodeContainer.setVisibility(member && data.getBarcode() != null ? View.VISIBLE : View.GONE);
        header.clMenudrawerProfile.setVisibility(member ? View.VISIBLE : View.GONE);
        header.tvMenudrawerPoints.setText(data.getPointsValue());
        header.tvMenudrawerPoints.setVisibility(data.getHasBalanceInPoints() ? View.VISIBLE : View.GONE);
        header.tvMenudrawerSuffix.setVisibility(data.getHasBalanceInPoints() ? View.VISIBLE : View.GONE);
        header.tvMenudrawerLevel.setText(data.getLevel());
        if (data.getMemberPhoto() != null) {
            header.menudrawerLoyaltyIcon.setImageURI(Uri.fromFile(data.getMemberPhoto()));
        } else {
            header.menudrawerLoyaltyIcon.setImageResource(R.drawable.ic_person);
        }
        header.btnLogin.setVisibility(!member && data.getLoginEnabled() ? View.VISIBLE : View.GONE);
        header.btnLogin.setText(data.getCanSignUp() ? R.string.drawer_signin_button_text : R.string.loyalty_login_button_label_login);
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
