/*
 * Relays activity results through one shared PublishSubject: the host calls onActivityResult, and
 * a waiting caller uses resultFor with its request code.
 */
package nz.co.garlerex.android.movie.abc.utils

import android.content.Intent
import io.reactivex.Single
import io.reactivex.subjects.PublishSubject

/**
 * Hands activity results on to whoever started the activity and waits for its result.
 */
object RxActivityResult {

    /**
     * A PublishSubject replays nothing, so resultFor must be subscribed before the result arrives,
     * or the result is missed.
     */
    private val results = PublishSubject.create<ActivityResultState>()

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        results.onNext(ActivityResultState(requestCode, resultCode, data))
    }

    /**
     * The next result with this request code.
     */
    fun resultFor(requestCode: Int): Single<ActivityResultState> =
        results.filter { it.requestCode == requestCode }.firstOrError()
}
