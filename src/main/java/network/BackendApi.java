/*
 * Posts the body to a URL built from the property "backend." plus the data center name, then the
 * path, and returns the reply parsed as JSON. It first adds instance_id to the caller's own body
 * object.
 */
package network;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import org.json.JSONObject;
import sdkmodel.SdkInstance;

public final class BackendApi {
    public static JSONObject post(SdkInstance sdkInstance, String path, JSONObject body) throws Exception {
        body.put("instance_id", sdkInstance.instanceMeta.instanceId());
        HttpURLConnection connection = (HttpURLConnection) new URL(System.getProperty("backend." + sdkInstance.builder.dataCenter) + path).openConnection();
        connection.setDoOutput(true);
        connection.getOutputStream().write(body.toString().getBytes());
        // Integer division keeps only the status class: 204 gives 2 and passes, while 404 gives 4
        // and throws.
        if (connection.getResponseCode() / 100 != 2) {
            throw new IOException(path + " answered " + connection.getResponseCode());
        }
        return new JSONObject(new String(connection.getInputStream().readAllBytes()));
    }
}
