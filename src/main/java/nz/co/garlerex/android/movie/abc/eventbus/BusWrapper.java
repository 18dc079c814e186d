/*
 * Posts reach the Otto bus only on the main looper; register and unregister pass straight through
 * on the caller's thread.
 */
package nz.co.garlerex.android.movie.abc.eventbus;

import android.os.Handler;
import android.os.Looper;

import com.squareup.otto.Bus;
import com.squareup.otto.ThreadEnforcer;

/**
 * The app's event bus: an Otto bus whose subscribers are always called on the main thread, so
 * events may be posted from any thread.
 */
public class BusWrapper implements BusInterface
{
	private final Bus bus = new Bus(ThreadEnforcer.ANY);
	private final Handler mainHandler = new Handler(Looper.getMainLooper());

	@Override
	public void post(Object event)
	{
		// On the main thread, delivery finishes before post returns. From any other thread it is
		// queued to the main handler, so subscribers run later, in posting order.
		if (Looper.myLooper() == Looper.getMainLooper())
		{
			bus.post(event);
		}
		else
		{
			mainHandler.post(() -> bus.post(event));
		}
	}

	@Override
	public void register(Object object)
	{
		bus.register(object);
	}

	@Override
	public void unregister(Object object)
	{
		bus.unregister(object);
	}
}
