/*
 * JDeferred done callback for a booking tag lookup. It turns the server's entity list into one
 * BookingTagInfo through BookingTagInfoMapperImpl and stamps the looked-up tag on it before
 * resolving.
 */
package unnamed;

import java.util.List;

import nz.co.garlerex.android.movie.abc.appservice.mappers.BookingTagInfoMapperImpl;
import nz.co.garlerex.android.movie.abc.models.BookingTagInfo;
import nz.co.garlerex.android.movie.mobileApi.models.BookingTagInfoEntity;

import org.jdeferred.Deferred;
import org.jdeferred.DoneCallback;

/**
 * Resolves the deferred with the booking that the server found for the tag (its cinema, film,
 * session and seats), or rejects it when the server found none.
 */
public class TagInfoDoneCallback implements DoneCallback<List<BookingTagInfoEntity>> {

    private final String tag;
    private final Deferred<BookingTagInfo, Throwable, Void> deferred;

    public TagInfoDoneCallback(String tag, Deferred<BookingTagInfo, Throwable, Void> deferred) {
        this.tag = tag;
        this.deferred = deferred;
    }

    @Override
    public void onDone(List<BookingTagInfoEntity> result) {
        // Null and empty lists both reject, so the mapper only ever gets a non-empty list; the
        // message names the tag.
        if (result == null || result.isEmpty()) {
            deferred.reject(new IllegalStateException("No booking for tag " + tag));
            return;
        }
        // A new mapper is built per call. setTag runs before resolve, so done callbacks already
        // see the tag.
        BookingTagInfo info = new BookingTagInfoMapperImpl().map(result);
        info.setTag(tag);
        deferred.resolve(info);
    }
}
