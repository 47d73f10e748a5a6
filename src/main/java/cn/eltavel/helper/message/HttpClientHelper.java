/*
 * Posts a byte array over HTTP with Apache HttpClient and can read the reply body back into
 * memory. Each helper creates one client with fixed timeouts and reuses it for every postBytes
 * call. shutdown closes the client's connections, and the client should not be used after that.
 */
package cn.eltavel.helper.message;

import cn.eltavel.helper.format.Logger;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

import lombok.SneakyThrows;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.StatusLine;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.ByteArrayEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.HttpConnectionParams;

public class HttpClientHelper {
    public static final String TAG = HttpClientHelper.class.getSimpleName();

    private HttpClient client = null;

    public HttpClientHelper() {
        client = new DefaultHttpClient();
        // Connecting may take up to 12000 ms, and a read fails after 18000 ms of socket
        // inactivity; the socket buffer is 8192 bytes.
        HttpConnectionParams.setConnectionTimeout(client.getParams(), 12000);
        HttpConnectionParams.setSoTimeout(client.getParams(), 18000);
        HttpConnectionParams.setSocketBufferSize(client.getParams(), 8192);

    }

    public void shutdown() {
        if (client != null) {
            client.getConnectionManager().shutdown();
        }
    }

    @SneakyThrows
    public byte[] postBytes(String url, byte[] body, boolean forResponse) {
        InputStream is = null;
        HttpPost req = null;
        ByteArrayOutputStream bos = null;
        byte[] out = null;
        try {
            req = new HttpPost(url);
            req.setEntity(new ByteArrayEntity(body));

            HttpResponse res = client.execute(req);
            HttpEntity entity = res.getEntity();
            StatusLine statusLine = res.getStatusLine();
            Logger.debug(TAG, "StatusLine:" + statusLine);
            // The body is read only when the status is 200 and forResponse is true. Any other
            // status, or forResponse false, returns null, so a null result does not tell a failed
            // request from a reply that was not wanted.
            if (HttpStatus.SC_OK == statusLine.getStatusCode() && forResponse) {
                is = entity.getContent();
                int len;
                byte[] buf = new byte[1024];
                bos = new ByteArrayOutputStream();
                while ((len = is.read(buf)) != -1) {
                    bos.write(buf, 0, len);
                }
                out = bos.toByteArray();
            }
        } finally {
            if (is != null) {
                is.close();
            }
            if (bos != null) {
                bos.close();
            }
            // Aborting releases the connection even when the body was not read, which leaves it
            // free for the next call.
            if (req != null) {
                req.abort();
            }
        }
        return out;
    }

}
