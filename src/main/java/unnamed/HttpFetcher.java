/*
 * Performs an HTTPS GET against the URI given to setUri, sending the headers given to
 * setRequestHeaders. It then exposes the response body and correlation id through getters. Callers
 * must set the URI before fetch and read the results after it, because both results live in
 * mutable fields that each call overwrites.
 */
package unnamed;

import android.net.Uri;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

public class HttpFetcher
        implements ResponseFetcher {
    public byte[] responseBody;
    public Map<String, String> requestHeaders;
    public Uri uri;
    public String correlationId = null;

    public HttpFetcher() {
        new HttpDefaults();
        requestHeaders = new HashMap<String, String>();
    }

    @Override
    public int fetch(byte[] bytes) {
        BufferedInputStream stream = null;
        HttpsURLConnection connection = null;
        try {
            // The cast accepts only HTTPS connections. A null uri or a non-HTTPS scheme throws
            // here and ends in the catch block's failure code.
            connection = (HttpsURLConnection) new URL(uri.toString()).openConnection();
            connection.setReadTimeout(HttpSetting.HTTP_READ_TIMEOUT.getValue());
            connection.setConnectTimeout(HttpSetting.HTTP_CONNECT_TIMEOUT.getValue());
            connection.setRequestMethod(RequestMethod.GET.toString());
            for (Map.Entry<String, String> entry : requestHeaders.entrySet()) {
                connection.setRequestProperty(entry.getKey().toString(), entry.getValue().toString());
            }
            int responseCode = connection.getResponseCode();
            // Read before the status check, so it is recorded for error responses too; it is null
            // when the header is absent.
            correlationId = connection.getHeaderField("correlation-id");
            // Any non-200 status, including other 2xx codes, gives an empty body. The status
            // itself is still returned to the caller.
            if (responseCode != 200) {
                responseBody = new byte[0];
            } else {
                stream = new BufferedInputStream(connection.getInputStream());
                byte[] buffer = new byte[HttpSetting.READ_BYTE.getValue()];
                ByteArrayOutputStream output = new ByteArrayOutputStream();
                int read;
                // Copies the stream in buffer-sized chunks until end of stream, so the body can be
                // longer than one buffer.
                while ((read = stream.read(buffer)) != -1) {
                    output.write(buffer, 0, read);
                }
                responseBody = output.toByteArray();
            }
            return responseCode;
        } catch (Exception e) {
            LogUtils.log(getClass(), 3, e);
            return StatusCode.HTTP_STATUS_FAILED.getValue();
        } finally {
            StreamUtils.closeQuietly(HttpFetcher.class, stream);
            StreamUtils.closeQuietly(HttpFetcher.class, null);
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    @Override
    public String getCorrelationId() {
        return correlationId;
    }

    @Override
    public void setRequestHeaders(Map<String, String> map) {
        requestHeaders = map;
    }

    @Override
    public void setUri(Uri uri) {
        this.uri = uri;
    }

    @Override
    public byte[] getResponseBody() {
        return responseBody;
    }
}
