/*
 * Keeps an in-memory list of invite-friend URIs in a BehaviorSubject and resolves a dynamic link
 * into its "tag" query value. saveURL appends, removeURL drops matching entries and getUri reads
 * the latest snapshot. Each write publishes a new list rather than changing the old one.
 */
package nz.co.garlerex.android.movie.abc.feature.splash

import android.net.Uri
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.Single

class InviteFriendUriRepositoryImpl : InviteFriendUriRepository {
    private val inviteFriendUrisSubject: BehaviorSubject<List<Uri>> = BehaviorSubject.createDefault(emptyList())

    override fun extractBookingTag(url: Uri): Single<String> {
        return Single.create<String> { e ->
            // Resolve the dynamic link and emit the "tag" query parameter of its deep link
            FirebaseDynamicLinks.getInstance()
                    .getDynamicLink(url)
                    .addOnSuccessListener { pendingData ->
                        val tag = pendingData.link?.getQueryParameter("tag")
                        // A resolved link with no deep link and a deep link without a "tag"
                        // parameter both end in IllegalStateException.
                        if (tag != null) {
                            e.onSuccess(tag)
                        } else {
                            e.onError(IllegalStateException())
                        }
                    }
                    .addOnFailureListener { e.onError(it) }
        }
    }

    override fun getUri(): List<Uri> {
        return inviteFriendUrisSubject.value ?: emptyList()
    }

    override fun removeURL(url: Uri) {
        // Filtering drops every entry equal to url, so [a, b, a] with a removed gives [b].
        inviteFriendUrisSubject.onNext(inviteFriendUrisSubject.value?.filter { it != url } ?: emptyList())
    }

    override fun saveURL(url: Uri) {
        // Duplicates are kept: saving a twice gives [a, a].
        inviteFriendUrisSubject.onNext((inviteFriendUrisSubject.value ?: emptyList()) + url)
    }
}
