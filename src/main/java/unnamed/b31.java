/*
 * Loads typefaces for a request and style, and caches each success under a key built from both.
 * fetchTypeface does the synchronous work: cache check, the y21.d lookup, status mapping through
 * getResultCode, then building the Typeface with kv3.b. requestFont sends that work to an executor
 * and merges concurrent callers for one key, so only the first starts a fetch. requestFontBlocking
 * runs it on the caller's thread or through y03.c with a timeout. Results travel as FontResult,
 * where status 0 carries a typeface.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Typeface;

import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public class b31 {
    public static final eu1<String, Typeface> typefaceCache = new eu1(16);
    public static final ExecutorService fontExecutor;
    public static final Object requestLock;
    /**
     * Maps a cache key to the callbacks waiting on its running fetch. It is read and changed only
     * while holding requestLock, and a key is present only from its first request until its result
     * is delivered.
     */
    public static final td3<String, ArrayList<c10<FontResult>>> pendingRequests;

    /**
     * Joins request.d() and the style with a dash, so one request in styles 0 and 1 gets two
     * separate keys and cache entries.
     */
    public static String createCacheKey(z21 request, int style) {
        return request.d() + "-" + style;
    }

    // Maps the provider lookup to a single status code; 0 means the fonts can be loaded
    @SuppressLint("WrongConstant")
    public static int getResultCode(d31.a providerResult) {
        int resultCode;
        // A non-zero c() decides alone: 1 maps to -2 and any other value to -3. Otherwise a null
        // or empty font array gives 1, and the first font with a non-zero b() decides: negative
        // becomes -3, positive is returned as is. For font codes 0, 2, -1 the loop stops at 2.
        if (providerResult.c() != 0) {
            if (providerResult.c() == 1) {
                resultCode = -2;
            } else {
                resultCode = -3;
            }
        } else {
            d31.b[] fonts = providerResult.b();
            if (fonts != null && fonts.length != 0) {
                resultCode = 0;
                for (d31.b font : fonts) {
                    int fontCode = font.b();
                    if (fontCode != 0) {
                        if (fontCode < 0) {
                            resultCode = -3;
                        } else {
                            resultCode = fontCode;
                        }
                        break;
                    }
                }
            } else {
                resultCode = 1;
            }
        }
        return resultCode;
    }

    /**
     * A NameNotFoundException gives -1, a non-zero getResultCode status is passed through, and a
     * null typeface from kv3.b gives -3. Only a non-null typeface is cached, so failures are tried
     * again on the next call.
     */
    public static FontResult fetchTypeface(String cacheKey, Context context, z21 request, int style) {
        Typeface cachedTypeface = typefaceCache.d(cacheKey);
        if (cachedTypeface != null) {
            return new FontResult(cachedTypeface);
        } else {
            d31.a result;
            try {
                result = y21.d(context, request, null);
            } catch (PackageManager.NameNotFoundException e) {
                return new FontResult(-1);
            }

            int resultCode = getResultCode(result);
            if (resultCode != 0) {
                return new FontResult(resultCode);
            } else {
                Typeface typeface = kv3.b(context, null, result.b(), style);
                if (typeface != null) {
                    typefaceCache.e(cacheKey, typeface);
                    return new FontResult(typeface);
                } else {
                    return new FontResult(-3);
                }
            }
        }
    }

    /**
     * Returns the typeface only on a cache hit, after also passing it to the callback. Otherwise
     * it returns null, and the result arrives later through callback.b.
     */
    public static Typeface requestFont(final Context context, final z21 request, final int style, Executor executor, final jq callback) {
        final String cacheKey = createCacheKey(request, style);
        Typeface typeface = typefaceCache.d(cacheKey);
        if (typeface != null) {
            callback.b(new FontResult(typeface));
            return typeface;
        } else {
            c10<FontResult> replyCallback = new c10<FontResult>() {
                @Override
                public void accept(FontResult fontResult) {
                    if (fontResult == null) {
                        fontResult = new FontResult(-3);
                    }

                    callback.b(fontResult);
                }
            };
            // Callers asking for the same key while a fetch is running share its result
            synchronized (requestLock) {
                // A key already present means a fetch is running, so this caller joins its list
                // and no second fetch starts.
                ArrayList pendingReply = pendingRequests.get(cacheKey);
                if (pendingReply != null) {
                    pendingReply.add(replyCallback);
                    return null;
                }

                ArrayList newRequest = new ArrayList();
                newRequest.add(replyCallback);
                pendingRequests.put(cacheKey, (ArrayList<c10<FontResult>>) newRequest);
            }

            Callable fetchCall = new Callable<FontResult>() {
                public FontResult call() {
                    FontResult fontResult;
                    try {
                        fontResult = b31.fetchTypeface(cacheKey, context, request, style);
                    } catch (Throwable e) {
                        fontResult = new FontResult(-3);
                    }

                    return fontResult;
                }
            };
            Executor targetExecutor;
            if (executor == null) {
                targetExecutor = fontExecutor;
            } else {
                targetExecutor = executor;
            }

            y03.b(targetExecutor, fetchCall, new c10<FontResult>() {
                public void accept(FontResult fontResult) {
                    ArrayList listeners;
                    // The list is taken and its key removed under the lock, then callbacks run
                    // outside it. A request made after removal starts a fresh fetch.
                    synchronized (b31.requestLock) {
                        listeners = pendingRequests.get(cacheKey);
                        if (listeners == null) {
                            return;
                        }

                        pendingRequests.remove(cacheKey);
                    }

                    for(int i = 0; i < listeners.size(); ++i) {
                        ((c10)listeners.get(i)).accept(fontResult);
                    }
                }
            });
            return null;
        }
    }

    /**
     * A cache hit returns at once. A timeout of -1 fetches on the calling thread; any other value
     * hands the fetch and fontExecutor to y03.c with that timeout. The callback gets the
     * FontResult, and its typeface, null on failure, is returned.
     */
    public static Typeface requestFontBlocking(final Context context, final z21 request, final jq callback, int style, int timeout) {
        final String cacheKey = createCacheKey(request, style);
        Typeface cachedTypeface = typefaceCache.d(cacheKey);
        if (cachedTypeface != null) {
            callback.b(new FontResult(cachedTypeface));
            return cachedTypeface;
        } else if (timeout == -1) {
            FontResult result = fetchTypeface(cacheKey, context, request, style);
            callback.b(result);
            return result.typeface;
        } else {
            Callable fetchCall = new Callable<FontResult>() {
                public FontResult call() {
                    return b31.fetchTypeface(cacheKey, context, request, style);
                }
            };

            try {
                FontResult result = (FontResult)y03.c(fontExecutor, fetchCall, timeout);
                callback.b(result);
                return result.typeface;
            } catch (InterruptedException e) {
                callback.b(new FontResult(-3));
                return null;
            }
        }
    }

    static {
        fontExecutor = y03.a("fonts-androidx", 10, 10000);
        requestLock = new Object();
        pendingRequests = new td3();
    }

    /**
     * Holds either a typeface with status 0, or a status code with a null typeface. isSuccess
     * tests only the status.
     */
    public static final class FontResult {
        public final int statusCode;
        public final Typeface typeface;

        public FontResult(int statusCode) {
            this.typeface = null;
            this.statusCode = statusCode;
        }

        @SuppressLint("WrongConstant")
        public boolean isSuccess() {
            return this.statusCode == 0;
        }

        @SuppressLint("WrongConstant")
        public FontResult(Typeface typeface) {
            this.typeface = typeface;
            this.statusCode = 0;
        }
    }
}
