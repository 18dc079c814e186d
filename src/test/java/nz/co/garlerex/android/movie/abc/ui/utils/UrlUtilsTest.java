/*
 * Checks video id extraction from watch, short-link and embed addresses, and http scheme
 * prefixing.
 */
package nz.co.garlerex.android.movie.abc.ui.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class UrlUtilsTest {

    @Test
    public void findsTheYouTubeVideoIdInEachAddressForm() {
        // Ids keep underscores and hyphens. In a query, the v value ends at the next & wherever v
        // sits, and other hosts give null.
        assertEquals("abc_DEF-12", UrlUtils.getYouTubeVideoIdFromUrl("https://www.youtube.com/watch?v=abc_DEF-12"));
        assertEquals("abc", UrlUtils.getYouTubeVideoIdFromUrl("https://youtube.com/watch?feature=share&v=abc&t=3"));
        assertEquals("xyz", UrlUtils.getYouTubeVideoIdFromUrl("http://youtu.be/xyz"));
        assertEquals("e1", UrlUtils.getYouTubeVideoIdFromUrl("https://www.youtube.com/embed/e1"));
        assertNull(UrlUtils.getYouTubeVideoIdFromUrl("https://vimeo.com/123"));
    }

    @Test
    public void addsAnHttpSchemeOnlyWhereNoneIsGiven() {
        assertEquals("http://example.com", UrlUtils.addHttpSchemeIfMissed("example.com"));
        assertEquals("https://example.com", UrlUtils.addHttpSchemeIfMissed("https://example.com"));
    }
}
