/*
 * Maps navigation menu options to the fragment class shown for each and creates a new fragment
 * instance on request. The map is filled once in the constructor and only read afterwards.
 * getFragment looks up the class and instantiates it reflectively through its no-argument
 * constructor. Any class whose creation throws yields null rather than an exception, so callers
 * must handle null for both unmapped options and failed creation.
 */
package nz.co.garlerex.android.movie.abc.ui.fragments;

import androidx.fragment.app.Fragment;

import java.util.HashMap;
import java.util.Map;

import nz.co.garlerex.android.movie.abc.MenuOption;
import nz.co.garlerex.android.movie.abc.feature.concessions.CinemaForFoodWizardContentFragment;
import nz.co.garlerex.android.movie.abc.feature.homepage.HomePageFragment;
import nz.co.garlerex.android.movie.abc.feature.loyalty.updatemember.UpdateMemberDetailsFragment;
import nz.co.garlerex.android.movie.abc.feature.loyalty.updatepassword.UpdateMemberPasswordFragment;
import nz.co.garlerex.android.movie.abc.feature.loyaltymessage.LoyaltyMessageContentFragment;
import nz.co.garlerex.android.movie.abc.feature.loyaltyrewards.LoyaltyRewardsFragment;
import nz.co.garlerex.android.movie.abc.feature.multiterritory.view.TerritorySelectionFragment;
import nz.co.garlerex.android.movie.abc.feature.wallet.CardWalletFragment;
import nz.co.garlerex.android.movie.abc.feature.watchlist.WatchListFragment;
import nz.co.garlerex.android.movie.abc.ui.fragments.content.CinemaContentFragment;
import nz.co.garlerex.android.movie.abc.ui.fragments.content.FilmContentFragment;
import nz.co.garlerex.android.movie.abc.ui.fragments.content.LoyaltyLoginContentFragment;
import nz.co.garlerex.android.movie.abc.ui.fragments.content.LoyaltyMemberContentFragment;
import nz.co.garlerex.android.movie.abc.ui.fragments.content.PurchasesContentFragment;

import unnamed.Logger;

public class VistaContentFragmentFactory
{
	/**
	 * Values are classes rather than instances, so each lookup produces a fresh fragment and no
	 * fragment is shared between calls.
	 */
	private final Map<MenuOption, Class<? extends Fragment>> fragmentMap;

	public VistaContentFragmentFactory()
	{
		fragmentMap = new HashMap<>();

		// Fourteen options are registered here. An option not put in this map has no fragment, and
		// getFragment returns null for it.
		fragmentMap.put(MenuOption.Home, HomePageFragment.class);
		fragmentMap.put(MenuOption.Cinemas, CinemaContentFragment.class);
		fragmentMap.put(MenuOption.Films, FilmContentFragment.class);
		fragmentMap.put(MenuOption.Purchases, PurchasesContentFragment.class);
		fragmentMap.put(MenuOption.LoyaltyRewards, LoyaltyRewardsFragment.class);
		fragmentMap.put(MenuOption.LoyaltyMessages, LoyaltyMessageContentFragment.class);
		fragmentMap.put(MenuOption.Login, LoyaltyLoginContentFragment.class);
		fragmentMap.put(MenuOption.LoyaltyMember, LoyaltyMemberContentFragment.class);
		fragmentMap.put(MenuOption.MemberDetails, UpdateMemberDetailsFragment.class);
		fragmentMap.put(MenuOption.ChangePassword, UpdateMemberPasswordFragment.class);
		fragmentMap.put(MenuOption.CardWallet, CardWalletFragment.class);
		fragmentMap.put(MenuOption.FoodAndDrink, CinemaForFoodWizardContentFragment.class);
		fragmentMap.put(MenuOption.WatchList, WatchListFragment.class);
		fragmentMap.put(MenuOption.TerritorySelection, TerritorySelectionFragment.class);
	}

	public Fragment getFragment(MenuOption menuOption)
	{
		if (this.fragmentMap == null || this.fragmentMap.isEmpty())
		{
			return null;
		}

		Fragment fragment = null;
		// HashMap accepts a null key, so a null menuOption simply finds no class and ends in a
		// null result.
		Class<? extends Fragment> fragmentClass = this.fragmentMap.get(menuOption);
		if (fragmentClass != null)
		{
			try
			{
				// Class.newInstance needs an accessible no-argument constructor. An Exception from
				// that lookup or from the constructor itself is caught, logged and turned into a
				// null return.
				fragment = fragmentClass.newInstance();
			}
			catch (Exception e)
			{
				Logger.instance.error("FragmentMapper exception", e);
			}
		}
		return fragment;
	}
}
