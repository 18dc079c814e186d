/*
 * Keeps the app's login state as a small state machine and posts each change on the event bus. The
 * state starts as LOGGED_IN when a stored loyalty member exists, otherwise INITIAL. The controller
 * registers with the bus so that a logged-out event can request NOT_LOGGED_IN. Pushed fragments
 * drive the transitions: one that implements ChangesLoginState requests its own state, and the
 * next ordinary fragment settles a pending attempt. setCurrent applies only allowed transitions
 * and ignores the rest without error.
 */
package nz.co.garlerex.android.movie.abc.feature.login;

import androidx.fragment.app.Fragment;

import nz.co.garlerex.android.movie.abc.db.loyalty.LoyaltyMemberStorage;
import nz.co.garlerex.android.movie.abc.eventbus.BusInterface;
import nz.co.garlerex.android.movie.abc.eventbus.events.LoyaltyMemberLoggedOutEvent;

import com.google.inject.Inject;
import com.squareup.otto.Subscribe;

public class LoginStateController
{

    private LoginState mCurrent = LoginState.INITIAL;
    /**
     * Set when the last pushed fragment requested a state; it is cleared by the next push of a
     * fragment that does not.
     */
    private boolean mLastPushedFragmentChangedLoginState;
    private final BusInterface mBus;

    @Inject
    public LoginStateController( BusInterface bus, LoyaltyMemberStorage loyaltyMemberStorage )
    {
        mBus = bus;
        // Registered at construction, so logout events are received from the moment the controller
        // exists.
        mBus.register( this );
        if( loyaltyMemberStorage.getLoyaltyMember() != null )
        {
            mCurrent = LoginState.LOGGED_IN;
        }
    }

    public LoginState getCurrent()
    {
        return mCurrent;
    }

    /**
     * After a state-changing fragment, pushing any other fragment falls back to NOT_LOGGED_IN unless
     * the user is logged in; the flag is cleared so this happens only once.
     */
    public void onFragmentPushed( Fragment fragment )
    {
        if( fragment instanceof ChangesLoginState )
        {
            mLastPushedFragmentChangedLoginState = true;
            setCurrent( ( ( ChangesLoginState ) fragment ).getNewState() );
        }
        else if( mLastPushedFragmentChangedLoginState == true )
        {
            mLastPushedFragmentChangedLoginState = false;
            if( mCurrent != LoginState.LOGGED_IN )
            {
                setCurrent( LoginState.NOT_LOGGED_IN );
            }
        }
    }

    @Subscribe
    public void onLoyaltyMemberLoggedOutEvent( LoyaltyMemberLoggedOutEvent e )
    {
        // The state table still applies here: while INITIAL, a logout requests NOT_LOGGED_IN,
        // which that state does not allow, so nothing changes.
        setCurrent( LoginState.NOT_LOGGED_IN );
    }

    public LoginState setCurrent( LoginState newState )
    {
        // A disallowed transition leaves mCurrent as it was. For example, a request for
        // LOGIN_ATTEMPT while LOGGED_IN matches no inner case, so LOGGED_IN is returned and no
        // event is posted.
        LoginState previousState = mCurrent;
        switch( previousState )
        {
            case INITIAL:
                switch( newState )
                {
                    case INITIAL:
                    case LOGIN_ATTEMPT:
                        mCurrent = newState;
                        break;
                }
                break;
            case LOGIN_ATTEMPT:
                switch( newState )
                {
                    case LOGIN_ATTEMPT:
                    case SIGN_UP_ATTEMPT:
                    case NOT_LOGGED_IN:
                    case LOGGED_IN:
                        mCurrent = newState;
                        break;
                }
                break;
            case SIGN_UP_ATTEMPT:
                switch( newState )
                {
                    case LOGIN_ATTEMPT:
                    case SIGN_UP_ATTEMPT:
                    case NOT_LOGGED_IN:
                    case LOGGED_IN:
                        mCurrent = newState;
                        break;
                }
                break;
            case NOT_LOGGED_IN:
                switch( newState )
                {
                    case LOGIN_ATTEMPT:
                    case NOT_LOGGED_IN:
                        mCurrent = newState;
                        break;
                }
                break;
            case LOGGED_IN:
                switch( newState )
                {
                    case NOT_LOGGED_IN:
                    case LOGGED_IN:
                        mCurrent = newState;
                        break;
                }
                break;
        }
        // An event goes out only on a real change, so asking for NOT_LOGGED_IN while already
        // NOT_LOGGED_IN posts nothing.
        if( mCurrent != previousState )
        {
            mBus.post( new LoginStateChangedEvent( mCurrent ) );
        }
        return mCurrent;
    }
}
