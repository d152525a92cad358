// Stand-in for AndroidVideoCache (com.danikula.videocache): not served by any registry here; only the members this app calls.
package com.danikula.videocache;

import android.content.Context;

/** No local caching proxy runs here: a media URL is played from where it is, so the cache limits bound nothing. */
public class HttpProxyCacheServer {
    private HttpProxyCacheServer() {
    }

    public String getProxyUrl(String url) {
        return url;
    }

    public static final class Builder {
        public Builder(Context context) {
        }

        public Builder maxCacheFilesCount(int count) {
            return this;
        }

        public Builder maxCacheSize(long maxSize) {
            return this;
        }

        public HttpProxyCacheServer build() {
            return new HttpProxyCacheServer();
        }
    }
}
