/*
 * Checks that LoyaltyRewardsViewModelImpl turns the service's rewards into rows, giving a row a
 * days-left tag when its latest date falls within the expiry threshold and an items-left tag when
 * its remaining count is under the quantity threshold, and formatting its price through the
 * formatter it is given. The service answers once with a successful ResultData, the settings are a
 * dynamic Proxy, and the formatter always returns Free. The test reads the first emitted rows with
 * blockingFirst.
 */
package nz.co.garlerex.android.movie.abc.feature.loyaltyrewards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.List;

import io.reactivex.Observable;
import nz.co.garlerex.android.movie.abc.dataprovider.settings.LoyaltySettings;
import nz.co.garlerex.android.movie.abc.utils.ResultData;
import nz.co.garlerex.android.movie.abc.utils.ResultStateSuccess;

import org.joda.time.DateTime;
import org.junit.Test;

/** Reward rows: a tag for a reward that runs out soon (by date or by count), and the price text. */
public class LoyaltyRewardsViewModelImplTest {

    /**
     * Builds a reward in which only the id, latest date, price, remaining count and unlimited flag
     * vary, so the rows differ only in their tags and price.
     */
    private static LoyaltyReward reward(String id, DateTime latest, int remaining, boolean unlimited, LoyaltyRewardPrice price) {
        return new LoyaltyReward(id, LoyaltyRewardType.CONCESSION_LIST, "Popcorn", null, null, null, latest, price, remaining, 1, unlimited);
    }

    @Test
    public void rowsTagRewardsThatRunOutSoon() {
        LoyaltyRewardPrice price = new LoyaltyRewardPrice(LoyaltyRewardPriceType.NoPrice.INSTANCE, null);
        List<LoyaltyReward> rewards = Arrays.asList(
                reward("soon", DateTime.now().plusDays(3), 50, false, price),
                reward("few", DateTime.now().plusYears(1), 2, false, null),
                reward("unlimited", null, 2, true, null));
        LoyaltyRewardsService service = new LoyaltyRewardsService() {
            @Override public Observable<ResultData<List<LoyaltyReward>>> getRewards() {
                return Observable.just(new ResultData<>(ResultStateSuccess.INSTANCE, rewards));
            }
            @Override public void refresh() { }
        };
        // The proxy answers by method name: 5 for the quantity threshold, 7 for the expiry
        // threshold and null for anything else, so only these two settings steer the tags.
        LoyaltySettings settings = (LoyaltySettings) Proxy.newProxyInstance(LoyaltySettings.class.getClassLoader(),
                new Class<?>[]{LoyaltySettings.class}, (p, m, a) -> m.getName().equals("loyaltyRewardTagQuantityThreshold") ? 5 : m.getName().equals("loyaltyRewardTagExpiryThreshold") ? 7 : null);

        List<LoyaltyRewardViewData> rows = new LoyaltyRewardsViewModelImpl(service, settings, (value, currency) -> "Free")
                .getRewards().blockingFirst().getData();

        // The date is 3 days out against a threshold of 7, so the row gets a day tag; 50 left is
        // not under 5, so it gets no item tag.
        assertEquals(Integer.valueOf(3), rows.get(0).getNumberOfDaysRemaining());
        assertNull(rows.get(0).getNumberOfItemsRemaining());
        assertEquals("Free", rows.get(0).getPrice());
        // The date is a year away, well past 7 days, so there is no day tag, while 2 left is under
        // 5; with a null price the row's price is an empty string, not the formatter's text.
        assertNull(rows.get(1).getNumberOfDaysRemaining());
        assertEquals(Integer.valueOf(2), rows.get(1).getNumberOfItemsRemaining());
        assertEquals("", rows.get(1).getPrice());
        // Unlimited outweighs the count: 2 are left, yet the row has no item tag.
        assertNull(rows.get(2).getNumberOfItemsRemaining());
    }
}
