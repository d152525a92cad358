// Stand-in for ExoPlayer 2.11 (exoplayer2): not on the class path here; only the members this app calls.
package com.google.android.exoplayer2.upstream.cache;

import ir.welnevo.dictionarymodule.utils.type_converters.ToStringConverterFactory;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;

/** The String converters that ToStringConverterFactory hands out. */
public final class a {
    public static final Converter<String, RequestBody> e = ToStringConverterFactory::toRequestBody;
    public static final Converter<ResponseBody, String> f = ResponseBody::string;

    private a() {
    }
}
