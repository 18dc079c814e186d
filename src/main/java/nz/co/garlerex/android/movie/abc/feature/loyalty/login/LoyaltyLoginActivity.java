/*
 * Hosts the loyalty login flow. On start it shows a progress bar and asks the feature manager
 * whether social sign-on is enabled. It then places either the social sign-on fragment or the
 * plain login fragment in the content frame, using the plain one if the lookup fails. Later
 * screens go through showFragmentEnableBack, which records the previous tag, adds the screen to
 * the back stack and informs the shared LoginStateController. Launch extras set top-level
 * behaviour and a login mode; in forced mode, back and up cannot leave the first screen.
 * onLoginResult posts result events, sets the activity result and finishes.
 */
package nz.co.garlerex.android.movie.abc.feature.loyalty.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentManager.BackStackEntry;

import java.util.HashMap;
import java.util.Map;

import nz.co.garlerex.android.movie.abc.R;
import nz.co.garlerex.android.movie.abc.databinding.ActivityLoginBinding;
import nz.co.garlerex.android.movie.abc.dataprovider.settings.AppSettings;
import nz.co.garlerex.android.movie.abc.dataprovider.settings.LoginMode;
import nz.co.garlerex.android.movie.abc.dependencyinjection.Injection;
import nz.co.garlerex.android.movie.abc.eventbus.events.ActivityResultEvent;
import nz.co.garlerex.android.movie.abc.feature.featuremanager.FeatureManager;
import nz.co.garlerex.android.movie.abc.feature.login.LoginCompletedEvent;
import nz.co.garlerex.android.movie.abc.feature.login.LoginStateController;
import nz.co.garlerex.android.movie.abc.feature.settings.SettingsRepository;
import nz.co.garlerex.android.movie.abc.feature.socialsignon.login.SocialSignOnFragment;
import nz.co.garlerex.android.movie.abc.feature.socialsignon.login.SocialSignOnFragmentListener;
import nz.co.garlerex.android.movie.abc.feature.splash.StartupLoginService;
import nz.co.garlerex.android.movie.abc.interfaces.IOrderTimeOutAction;
import nz.co.garlerex.android.movie.abc.purchaseflow.MenuDrawerActivity;
import nz.co.garlerex.android.movie.abc.ui.fragments.content.VistaContentFragment;

import io.reactivex.disposables.CompositeDisposable;
import com.google.inject.Inject;
import unnamed.ShowContentAction;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class LoyaltyLoginActivity extends MenuDrawerActivity implements IOrderTimeOutAction, SocialSignOnFragmentListener
{
	/**
	 * Sent both through setResult and in the ActivityResultEvent posted by onLoginResult.
	 */
	public static final int LOGIN_SUCCESS_RESULT_CODE = 1;

	public static final int LOGIN_FAILURE_RESULT_CODE = 0;

	/**
	 * Holds the login mode's ordinal; onCreate reads it back as an int and maps it through
	 * getMode.
	 */
	public static final String EXTRA_IS_FORCED_LOGIN = "EXTRA_IS_FORCED_LOGIN";

	private static final String EXTRA_IS_TOP_LEVEL = "isTopLevel";
	/**
	 * Keys used by onSaveInstanceState and read back in onCreate after re-creation.
	 */
	private static final String STATE_CURRENT_CONTENT_FRAGMENT_TAG = "mCurrentContentFragmentTag";
	private static final String STATE_MAP_CURRENT_TAG_TO_PREVIOUS_TAG = "mapFromCurrentTagToPreviousTag";
	private static final String STATE_ROOT_FRAGMENT_TAG = "mRootFragmentTag";
	/**
	 * Tag of the screen most recently shown through showFragmentEnableBack; popBackStack moves it
	 * back to the new top tag.
	 */
	private String mCurrentContentFragmentTag;
	private String mRootFragmentTag;
	/**
	 * Maps each pushed tag to the tag that was current before it; an entry is removed when its
	 * screen is popped.
	 */
	private Map<String, String> mapFromCurrentTagToPreviousTag = new HashMap<>();
	private CompositeDisposable disposables = new CompositeDisposable();
	private Boolean isTopLevel = Boolean.TRUE;
	/**
	 * Set by onExternalAuthStarted and reset by the next onBecameForeground.
	 */
	private Boolean inExternalAuthFlow = Boolean.FALSE;
	private LoyaltyLoginMode loyaltyLoginMode = LoyaltyLoginMode.NORMAL;

	private boolean doubleBackToExitPressedOnce = false;
	private void clickAgainToExit()
	{
		// A second press while the flag is still set sends the user to the home screen, without
		// finishing this activity.
		if (doubleBackToExitPressedOnce) {
			Intent startMain = new Intent(Intent.ACTION_MAIN);
			startMain.addCategory(Intent.CATEGORY_HOME);
			startMain.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(startMain);
		}

		if(!doubleBackToExitPressedOnce) {
			Toast.makeText(this, R.string.press_back_button_again_to_exit_message, Toast.LENGTH_SHORT).show();
		}

		doubleBackToExitPressedOnce = true;

		// Each press re-arms a 2000 ms reset. A press at 0 ms shows the toast and a press at 1500
		// ms goes home, but a second press at 2500 ms just shows the toast again.
		new Handler().postDelayed(() -> doubleBackToExitPressedOnce = false, 2000);
	}

	@Inject
	private StartupLoginService startupLoginService;

	@Inject
	private SettingsRepository settingsRepository;

	@Inject
	private AppSettings appSettings;

	@Inject
	private LoginStateController loginStateController;

	@Inject
	private FeatureManager featureManager;

	private Fragment getFragmentAtTopOfBackStack()
	{
		String fragmentTag = getFragmentTagAtTopOfBackStack();
		if( fragmentTag != null )
		{
			return getSupportFragmentManager().findFragmentByTag( fragmentTag );
		}

		return null;
	}

	/**
	 * The back stack entry name is the tag passed to addToBackStack; a null name falls back to
	 * mRootFragmentTag. Returns null when the stack is empty.
	 */
	private String getFragmentTagAtTopOfBackStack()
	{
		final FragmentManager fragmentManager = getSupportFragmentManager();
		if( fragmentManager.getBackStackEntryCount() > 0 )
		{

			BackStackEntry entry = fragmentManager.getBackStackEntryAt( fragmentManager.getBackStackEntryCount() - 1 );
			String tagFromStack = entry.getName();
			if( tagFromStack == null )
			{
				return mRootFragmentTag;
			}
			else
			{
				return tagFromStack;
			}
		}

		return null;
	}

	private LoyaltyLoginMode getMode( int requestCode )
	{
		// 2 gives FORCE_LOGIN and 1 gives LAUNCH_OPTIONAL. Any other value, including the default
		// 0 when the extra is missing, gives NORMAL.
		return requestCode == 2 ? LoyaltyLoginMode.FORCE_LOGIN : requestCode == 1 ? LoyaltyLoginMode.LAUNCH_OPTIONAL : LoyaltyLoginMode.NORMAL;
	}

	private boolean initialFragmentAlreadyAdded()
	{
		final FragmentManager fragmentManager = getSupportFragmentManager();
		// True when either initial fragment already exists, as after re-creation or when onStart
		// runs again after onStop.
		return fragmentManager.findFragmentByTag( SocialSignOnFragment.TAG ) != null || fragmentManager.findFragmentByTag( "tag_Loyalty_Login_Content_Fragment" ) != null;
	}

	private boolean isSingleFragment()
	{
		// No back stack entries means only the initial fragment is showing.
		return getSupportFragmentManager().getBackStackEntryCount() == 0;
	}

	public static void launch( @NonNull Activity activity, int requestCode, boolean isTopLevel, LoyaltyLoginMode loyaltyLoginMode )
	{
		Intent intent = new Intent( activity, LoyaltyLoginActivity.class );
		// The request code is also stored in the extras because onLoginResult reads it to tag the
		// events it posts.
		intent.putExtra( "requestCode", requestCode );
		intent.putExtra( EXTRA_IS_TOP_LEVEL, isTopLevel );
		intent.putExtra( EXTRA_IS_FORCED_LOGIN, loyaltyLoginMode.ordinal() );
		activity.startActivityForResult( intent, requestCode );
	}

	private void updateForceLoginNavigationIconVisibility()
	{
		if( getSupportActionBar() != null )
		{
			// On the first screen of a forced login the up and home icons are hidden; any pushed
			// screen shows them again. This runs on resume and on each back stack change.
			if( isSingleFragment() && loyaltyLoginMode == LoyaltyLoginMode.FORCE_LOGIN )
			{
				getSupportActionBar().setDisplayHomeAsUpEnabled( false );
				getSupportActionBar().setDisplayShowHomeEnabled( false );
			}
			else
			{
				getSupportActionBar().setDisplayHomeAsUpEnabled( true );
				getSupportActionBar().setDisplayShowHomeEnabled( true );
			}
		}
	}

	private void updateLoginState( VistaContentFragment fragment )
	{
		loginStateController.onFragmentPushed( fragment );
	}

	@Override
	public void handleOrderTimeOut()
	{
		// When the login mode is Enforce, a timeout is ignored and the login screen stays open.
		if ( !(settingsRepository.getCurrentSettings().getLoginMode() instanceof LoginMode.Enforce) ) {
		    navigationController.showHome();
			finish();
        }
	}

	@Override
	public boolean isToolbarMenuDrawerToggleEnabled()
	{
		if( !isTopLevel )
		{
			return false;
		}

		// The drawer toggle shows only for top-level launches, and only on the first screen.
		return ( getSupportFragmentManager().getBackStackEntryCount() == 0 );
	}

	@Override
	public void onBackPressed()
	{
		// Forced login on the first screen can only be left through the double-press exit. In
		// every other case the back stack is popped first, and only when nothing pops does the
		// activity navigate away.
		if (loyaltyLoginMode == LoyaltyLoginMode.FORCE_LOGIN && isSingleFragment())
		{
			clickAgainToExit();
		}
		else if( !popBackStack() )
		{
			if( loyaltyLoginMode == LoyaltyLoginMode.LAUNCH_OPTIONAL )
			{
				// Marks an optional startup login as skipped before the activity leaves.
				startupLoginService.startupLoginSkipped();
			}

			if( isTopLevel && ( !appSettings.hideHomeButton() ) )
			{
				navigationController.showHome();
			}
			else
			{
				finish();
			}
		}
	}

	@Override
	public void onBecameForeground()
	{
		// ignore the situation where we have backgrounded and then foregrounded
		// due to us handling an external login.
		if( !inExternalAuthFlow )
		{
			super.onBecameForeground();
		}

		// Reset every time, so only the first foregrounding after external auth is ignored.
		inExternalAuthFlow = Boolean.FALSE;
	}

	@Override
	public void onCreate( Bundle savedInstanceState )
	{
		super.onCreate( savedInstanceState );

		// isTopLevel defaults to true and the mode to NORMAL when the extras are missing.
		isTopLevel = getIntent().getBooleanExtra( EXTRA_IS_TOP_LEVEL, true );
		
		int loginMode = getIntent().getIntExtra( EXTRA_IS_FORCED_LOGIN , 0);

		loyaltyLoginMode = getMode( loginMode );

		// Fields are injected here, before the layout and the later lifecycle methods use them.
		Injection.getInjector().injectMembers(this);

		ActivityLoginBinding activityBinding = DataBindingUtil.setContentView( this, R.layout.activity_login );

		if( savedInstanceState != null )
		{
			mCurrentContentFragmentTag = savedInstanceState.getString( STATE_CURRENT_CONTENT_FRAGMENT_TAG );
			mRootFragmentTag = savedInstanceState.getString( STATE_ROOT_FRAGMENT_TAG );

			// Replaces the map with the one saved by onSaveInstanceState, keeping the pushed-tag
			// history across re-creation.
			@SuppressWarnings( "unchecked" ) HashMap<String, String> hashMap = (HashMap<String, String>) savedInstanceState.getSerializable( STATE_MAP_CURRENT_TAG_TO_PREVIOUS_TAG );
			mapFromCurrentTagToPreviousTag = hashMap;
		}

		createToolBar( null );
		initMenuDrawer();

		activityBinding.menuDrawerLayout.setMenuDrawerViewModel( getViewModel() );


		if( !isTopLevel )
		{
			// Screens opened from elsewhere cannot open the menu drawer.
			lockMenuDrawer();
		}

		// The keyboard starts hidden, and the window resizes when the keyboard appears.
		getWindow().setSoftInputMode( WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE );

	}

	@Override
	public void onDestroy()
	{
		// clear disposes the current subscriptions but leaves the CompositeDisposable usable,
		// which lets onStart add to it again after onStop.
		disposables.clear();
		super.onDestroy();
	}

	@Override
	public void onExternalAuthStarted()
	{
		inExternalAuthFlow = Boolean.TRUE;
	}

	public void onLoginResult( boolean isSuccess )
	{
		Intent intent = new Intent();

		// Falls back to 0 when the extra is missing, as when the activity was not started through
		// launch.
		int requestCode = getIntent().getIntExtra( "requestCode", 0 );
		int resultToSend = isSuccess ? LOGIN_SUCCESS_RESULT_CODE : LOGIN_FAILURE_RESULT_CODE;

		// ActivityResultEvent is posted before LoginCompletedEvent, and both are posted before
		// setResult and finish.
		bus.post( new ActivityResultEvent( requestCode, resultToSend, intent ) );

		bus.post( new LoginCompletedEvent( requestCode ));

		setResult( resultToSend, intent );

		// The loyalty member screen is opened only after a successful login from a top-level
		// launch.
		if (isSuccess && isTopLevel)
		{
			navigationController.showLoyaltyMember();
		}

		finish();
	}

	@Override
	public boolean onOptionsItemSelected( MenuItem item )
	{
		// Forced login on the first screen consumes every menu item and does nothing.
		if (loyaltyLoginMode == LoyaltyLoginMode.FORCE_LOGIN && isSingleFragment())
		{
			return true;
		}

		if( item.getItemId() == android.R.id.home && !isToolbarMenuDrawerToggleEnabled() )
		{

			// In optional mode, up pops a screen. On the first screen it records the skipped
			// startup login and finishes.
			if( loyaltyLoginMode == LoyaltyLoginMode.LAUNCH_OPTIONAL )
			{
				if( !popBackStack() )
				{
					startupLoginService.startupLoginSkipped();
					finish();
				}

				return true;
			}
		}

		return super.onOptionsItemSelected( item );
	}

	@Override
	public void onResume()
	{
		super.onResume();


		// Both are refreshed each time the activity resumes so the toggle and icons match the
		// current back stack.
		updateToolbarMenuDrawerToggle();
		updateForceLoginNavigationIconVisibility();
	}

	@Override
	public void onSaveInstanceState( Bundle outState )
	{
		super.onSaveInstanceState( outState );
		outState.putString( STATE_CURRENT_CONTENT_FRAGMENT_TAG, mCurrentContentFragmentTag );
		outState.putString( STATE_ROOT_FRAGMENT_TAG, mRootFragmentTag );
		// The cast holds because the field is only ever assigned HashMap instances.
		outState.putSerializable( STATE_MAP_CURRENT_TAG_TO_PREVIOUS_TAG, ( HashMap<String, String> ) mapFromCurrentTagToPreviousTag );
	}

	@Override
	public void onStart()
	{
		super.onStart();

		final ViewGroup contentFrame = findViewById( R.id.content_frame );

		final ProgressBar progressBar = findViewById( R.id.progress_bar );

		// The spinner shows and the content is hidden until the feature lookup ends; doFinally
		// runs ShowContentAction after both success and error.
		progressBar.setVisibility( View.VISIBLE );
		contentFrame.setVisibility( View.GONE );

		disposables.add(featureManager.getFeature( FeatureManager.FeatureType.SOCIAL_SIGN_ON, null )
				.observeOn( AndroidSchedulers.mainThread() )
				.doFinally( new ShowContentAction( progressBar, contentFrame ) )
				.subscribe( socialSignOnEnabled ->
				{
					// Skips the replacement when an initial fragment already exists, so a restored
					// screen is not swapped out.
					if( !initialFragmentAlreadyAdded() )
					{

						Fragment fragment;
						String tag;
						if( socialSignOnEnabled )
						{
							SocialSignOnFragment socialSignOnFragment = new SocialSignOnFragment();
							fragment = socialSignOnFragment;
							socialSignOnFragment.setListener( this );
							tag = SocialSignOnFragment.TAG;
						}
						else
						{
							fragment = new LoyaltyLoginFragment();
							tag = "tag_Loyalty_Login_Content_Fragment";
						}

						final FragmentManager fragmentManager = getSupportFragmentManager();
						// Pops every back stack entry so the initial fragment starts with an empty
						// stack.
						fragmentManager.popBackStack( 0, FragmentManager.POP_BACK_STACK_INCLUSIVE );
						fragmentManager.beginTransaction().replace( R.id.content_frame, fragment, tag ).commit();
					}
				}, error ->
				{
					// If the feature lookup fails, the plain login fragment is used.
					if( !initialFragmentAlreadyAdded() )
					{
						final FragmentManager fragmentManager = getSupportFragmentManager();
						fragmentManager.popBackStack( 0, FragmentManager.POP_BACK_STACK_INCLUSIVE );
						fragmentManager.beginTransaction().replace( R.id.content_frame, new LoyaltyLoginFragment(), "tag_Loyalty_Login_Content_Fragment" ).commit();
					}
				} ) );

		// Keeps the up icon in step with pushes and pops.
		getSupportFragmentManager().addOnBackStackChangedListener( () -> updateForceLoginNavigationIconVisibility() );
	}

	@Override
	public void onStop()
	{
		// Cancels a pending feature lookup so that it cannot change fragments while the activity
		// is stopped.
		disposables.clear();
		super.onStop();
	}

	/**
	 * Pops the back stack, unless the fragment at the top handles the back
	 * press itself, and updates mCurrentContentFragmentTag to the new top
	 * ( falling back to the root tag ).
	 * Returns true if the back press was handled by the fragment or a
	 * fragment was popped.
	 */
	@Override
	public boolean popBackStack()
	{
		final FragmentManager fragmentManager = getSupportFragmentManager();
		if( fragmentManager.getBackStackEntryCount() > 0 )
		{

			Fragment fragmentAtTopOfBackStack = getFragmentAtTopOfBackStack();
			if( fragmentAtTopOfBackStack != null )
			{
				// A content fragment that handles back itself stops the pop, and the press counts
				// as handled.
				if( fragmentAtTopOfBackStack instanceof VistaContentFragment && ( ( VistaContentFragment ) fragmentAtTopOfBackStack ).onBackPressed() )
				{
					return true;
				}

				// popBackStackImmediate returns whether an entry was popped, and the method
				// returns that value.
				boolean empty = fragmentManager.popBackStackImmediate();
				mapFromCurrentTagToPreviousTag.remove( mCurrentContentFragmentTag );
				// After pushing A then B, the map holds B→A and the current tag is B. Popping B
				// removes that entry, and the current tag becomes A from the new top entry.
				mCurrentContentFragmentTag = getFragmentTagAtTopOfBackStack();
				if( mCurrentContentFragmentTag == null )
				{
					mCurrentContentFragmentTag = mRootFragmentTag;
				}

				return empty;
			}

		}

		return false;
	}

	public void showFragmentEnableBack( VistaContentFragment vistaContentFragment, String tag )
	{
		mapFromCurrentTagToPreviousTag.put( tag, mCurrentContentFragmentTag );
		mCurrentContentFragmentTag = tag;


		// The tag serves as both the fragment tag and the back stack name, which lets
		// getFragmentTagAtTopOfBackStack find the fragment again. The animations cover enter,
		// exit, pop-enter and pop-exit.
		getSupportFragmentManager().beginTransaction().setCustomAnimations( R.anim.slide_in_right, R.anim.slight_zoom_fade_out, R.anim.slight_zoom_fade_in, R.anim.slide_out_right ).replace( R.id.content_frame, vistaContentFragment, tag ).addToBackStack( tag ).commit();

		// Informs the login state controller right after the transaction is committed.
		updateLoginState( vistaContentFragment );
	}

	@Override
	public int getDrawerLayoutResource()
	{
		return R.id.activity_login_drawer_layout;
	}

	@Override
	public int getRootViewId()
	{
		return R.id.root;
	}

	@Override
	public boolean getUseToolbar()
	{
		return true;
	}

	/**
	 * Convenience overload that launches in NORMAL mode.
	 */
	public static void launch( @NonNull Activity activity, int requestCode, boolean isTopLevel )
	{
		launch( activity, requestCode, isTopLevel, LoyaltyLoginMode.NORMAL );
	}
}
